/*
 * Binds the news_column_item layout: a LinearLayout root with three ImageViews and one TextView.
 * bind looks each child up by id and reuses the root as newsColumnLayout. inflate creates the
 * tree, optionally attaches it, and calls bind. The first missing child stops binding with an
 * exception that names it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class NewsColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with divideLine2; the two come from the distinct ids divide_line and divide_line2.
   */
  @NonNull
  public final ImageView divideLine;

  @NonNull
  public final ImageView divideLine2;

  @NonNull
  public final ImageView newsColumnImageview;

  /**
   * Same instance as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout newsColumnLayout;

  @NonNull
  public final TextView newsColumnTextview;

  private NewsColumnItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView divideLine,
      @NonNull ImageView divideLine2, @NonNull ImageView newsColumnImageview,
      @NonNull LinearLayout newsColumnLayout, @NonNull TextView newsColumnTextview) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.newsColumnImageview = newsColumnImageview;
    this.newsColumnLayout = newsColumnLayout;
    this.newsColumnTextview = newsColumnTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with addView
   * after inflating unattached.
   */
  @NonNull
  public static NewsColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks divide_line, divide_line2, news_column_imageview, then news_column_textview. A
    // missing view ends the block with id still set to it.
    missingId: {
      id = R.id.divide_line;
      ImageView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      ImageView divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.news_column_imageview;
      ImageView newsColumnImageview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnImageview == null) {
        break missingId;
      }

      // Taken from the root, so no id is checked. A root that is not a LinearLayout throws
      // ClassCastException here, before the text view lookup runs.
      LinearLayout newsColumnLayout = (LinearLayout) rootView;

      id = R.id.news_column_textview;
      TextView newsColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview == null) {
        break missingId;
      }

      return new NewsColumnItemBinding((LinearLayout) rootView, divideLine, divideLine2,
          newsColumnImageview, newsColumnLayout, newsColumnTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
