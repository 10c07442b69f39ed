/*
 * Wraps the news_shizheng_column_item layout, whose RelativeLayout root also serves as the column
 * layout. bind looks up the bottom line and the text view by id and reuses the root for
 * newsColumnLayout. Both inflate overloads end in bind.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsShizhengColumnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLine;

  /**
   * The same object as rootView and getRoot(). It is never looked up by id, so the root's own id
   * is never checked.
   */
  @NonNull
  public final RelativeLayout newsColumnLayout;

  @NonNull
  public final TextView newsColumnTextview;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private NewsShizhengColumnItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLine, @NonNull RelativeLayout newsColumnLayout,
      @NonNull TextView newsColumnTextview) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.newsColumnLayout = newsColumnLayout;
    this.newsColumnTextview = newsColumnTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsShizhengColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsShizhengColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so bind gets the
    // item's root and not the parent.
    View root = inflater.inflate(R.layout.news_shizheng_column_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsShizhengColumnItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      RelativeLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException before the text view is searched for, even if the text view is
      // also absent.
      RelativeLayout newsColumnLayout = (RelativeLayout) rootView;

      id = R.id.news_column_textview;
      TextView newsColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview == null) {
        break missingId;
      }

      return new NewsShizhengColumnItemBinding((RelativeLayout) rootView, bottomLine,
          newsColumnLayout, newsColumnTextview);
    }
    // id still holds the last id tried. For example, if bottom_line is found but
    // news_column_textview is not, id is R.id.news_column_textview and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
