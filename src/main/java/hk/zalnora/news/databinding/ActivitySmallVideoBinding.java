/*
 * Exposes the three required views of the activity_small_video layout as final fields. inflate
 * builds the tree, and bind finds each view by ID, stops with a NullPointerException on the first
 * one missing, and passes only a complete set to the private constructor.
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

public final class ActivitySmallVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as the project's KJListViewExt, so the view under news_listview must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KJListViewExt newsListview;

  @NonNull
  public final TextView title;

  private ActivitySmallVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull KJListViewExt newsListview, @NonNull TextView title) {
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
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so parent must then be given.
    View root = inflater.inflate(R.layout.activity_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      // All three lookups passed; rootView must be a LinearLayout for this cast to succeed.
      return new ActivitySmallVideoBinding((LinearLayout) rootView, imgBack, newsListview, title);
    }
    // Example: if title is missing, imgBack and newsListview were found, id still holds
    // R.id.title, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
