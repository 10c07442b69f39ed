/*
 * Gives typed access to the study top list item layout: a RelativeLayout root with an ImageView
 * and a title TextView. inflate builds R.layout.study_top_list_item_layout unattached, adds it to
 * the parent if asked, and calls bind. bind finds circle_iv, then title_tv, and throws
 * NullPointerException naming the first missing one. topicListLayout is the root itself, the same
 * view getRoot returns.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class StudyTopListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topicListLayout;

  private StudyTopListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topicListLayout) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.titleTv = titleTv;
    this.topicListLayout = topicListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets a non-null parent supply layout params; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_top_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyTopListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Not looked up; the cast throws ClassCastException if the root is not a RelativeLayout,
      // before the binding is built.
      RelativeLayout topicListLayout = (RelativeLayout) rootView;

      return new StudyTopListItemLayoutBinding((RelativeLayout) rootView, circleIv, titleTv,
          topicListLayout);
    }
    // getResourceName gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
