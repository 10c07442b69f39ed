/*
 * Binds the service_topic_list_item layout: a RelativeLayout root with a circle image and a title
 * text view. bind looks up the two children by id. It reuses the root object as topicListLayout,
 * so that field and getRoot return the same view. Any missing child makes bind throw, naming the
 * first id that was not found.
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

public final class ServiceTopicListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout topicListLayout;

  private ServiceTopicListItemBinding(@NonNull RelativeLayout rootView,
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
  public static ServiceTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTopicListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The circle is checked before the title, so when both are missing the exception names
      // circle_iv.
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

      // No lookup is made: findChildViewById searches only the root's descendants, so the root is
      // cast and reused, and this cast cannot fail if the one below succeeds.
      RelativeLayout topicListLayout = (RelativeLayout) rootView;

      return new ServiceTopicListItemBinding((RelativeLayout) rootView, circleIv, titleTv,
          topicListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
