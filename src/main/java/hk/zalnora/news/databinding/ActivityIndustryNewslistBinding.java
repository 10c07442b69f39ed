/*
 * Binds the activity_industry_newslist layout: inflate builds the tree, and bind finds three
 * required children (an ImageView, a KJListViewExt and a TextView) under a LinearLayout root. If
 * any of them is absent, bind throws, so every field of a returned binding is set.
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
import hk.zalnora.news.view.KJListViewExt;

public final class ActivityIndustryNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The lookup's result type is taken from this field, so the view under news_listview must be a
   * KJListViewExt, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KJListViewExt newsListview;

  @NonNull
  public final TextView title;

  private ActivityIndustryNewslistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull KJListViewExt newsListview, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.newsListview = newsListview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when it is false, parent only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static ActivityIndustryNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryNewslistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception below.
    int id;
    // Checks img_back, then news_listview, then title; the first one absent is the one named in
    // the exception.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.news_listview;
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivityIndustryNewslistBinding((LinearLayout) rootView, imgBack, newsListview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
