/*
 * Wraps one inflated row layout and exposes a marquee text view, three image views and the root
 * RelativeLayout as final fields, so callers reach them without searching the tree again. Both
 * inflate overloads create the view from the layout resource and hand it to bind, which looks up
 * each required child in a fixed order and only then calls the private constructor. When more than
 * one child is absent, only the first in that order is named in the exception.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.MarqueeTextView;

public final class ImportantNewsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIv;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout importantNewsListLayout;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView jianbian2;

  @NonNull
  public final MarqueeTextView titleTv;

  private ImportantNewsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleIv, @NonNull RelativeLayout importantNewsListLayout,
      @NonNull ImageView jianbian, @NonNull ImageView jianbian2,
      @NonNull MarqueeTextView titleTv) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.importantNewsListLayout = importantNewsListLayout;
    this.jianbian = jianbian;
    this.jianbian2 = jianbian2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false defers attaching; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.important_news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantNewsListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a RelativeLayout fails here
      // with a ClassCastException even when jianbian or title_tv are also missing.
      RelativeLayout importantNewsListLayout = (RelativeLayout) rootView;

      id = R.id.jianbian;
      ImageView jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
        break missingId;
      }

      id = R.id.jianbian2;
      ImageView jianbian2 = ViewBindings.findChildViewById(rootView, id);
      if (jianbian2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MarqueeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ImportantNewsListItemBinding((RelativeLayout) rootView, circleIv,
          importantNewsListLayout, jianbian, jianbian2, titleTv);
    }
    // Example: if circle_iv is found but jianbian is not, id still holds R.id.jianbian here, so
    // the message ends with that id's full resource name in package:id/jianbian form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
