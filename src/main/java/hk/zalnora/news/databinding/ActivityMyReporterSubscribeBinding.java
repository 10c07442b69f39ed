/*
 * Gives typed access to three views of the activity_my_reporter_subscribe layout: a back image, a
 * list and a title text. Both inflate overloads hand the inflated root to bind. bind finds the
 * three views in a fixed order and either builds the binding or throws, naming the first missing
 * id.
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

public final class ActivityMyReporterSubscribeBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Uses the project's own list view class. The element with id news_listview must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final KJListViewExt newsListview;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three lookups return non-null views.
   */
  private ActivityMyReporterSubscribeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyReporterSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReporterSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params. Attaching is done below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_reporter_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReporterSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if img_back is found but news_listview is not, id still holds
    // R.id.news_listview at the break, and title is never searched.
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

      // The root is cast to LinearLayout only after every view has been found.
      return new ActivityMyReporterSubscribeBinding((LinearLayout) rootView, imgBack, newsListview,
          title);
    }
    // The message names the resource in package:id/name form, for example ending in
    // id/news_listview for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
