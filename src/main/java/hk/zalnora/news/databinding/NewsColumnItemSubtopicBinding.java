/*
 * Wraps one inflated list-item layout whose root is a RelativeLayout, and exposes that root plus
 * its single text child as typed fields. Either inflate variant loads the layout and hands the
 * result to bind. bind also accepts a view the caller inflated itself, and it is the only caller
 * of the private constructor.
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

public final class NewsColumnItemSubtopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout newsColumnLayout;

  @NonNull
  public final TextView newsColumnTextview;

  private NewsColumnItemSubtopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsColumnLayout, @NonNull TextView newsColumnTextview) {
    this.rootView = rootView;
    this.newsColumnLayout = newsColumnLayout;
    this.newsColumnTextview = newsColumnTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsColumnItemSubtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root's layout params can be built from it. Attaching is done
   * by hand below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static NewsColumnItemSubtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_column_item_subtopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsColumnItemSubtopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If the layout's root is not a RelativeLayout, this cast fails with ClassCastException
      // rather than the missing-view NullPointerException.
      RelativeLayout newsColumnLayout = (RelativeLayout) rootView;

      id = R.id.news_column_textview;
      TextView newsColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnTextview == null) {
        break missingId;
      }

      return new NewsColumnItemSubtopicBinding((RelativeLayout) rootView, newsColumnLayout,
          newsColumnTextview);
    }
    // For a missing text view this reads like "hk.zalnora.news:id/news_column_textview", which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
