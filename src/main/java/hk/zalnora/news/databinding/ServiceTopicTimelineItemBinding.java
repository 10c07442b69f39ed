/*
 * Binds the service_topic_timeline_item layout: a RelativeLayout root with a circle image, a time
 * text view and a title text view. bind looks up the three children by id and reuses the root as
 * topicListLayout. Callers therefore reach every view through fields, and topicListLayout is the
 * same object as getRoot. Any missing child stops bind with an exception naming its id.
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

public final class ServiceTopicTimelineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Not a separate child: bind stores the root here, so changes to it apply to the whole item.
   */
  @NonNull
  public final RelativeLayout topicListLayout;

  private ServiceTopicTimelineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout topicListLayout) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topicListLayout = topicListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTopicTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTopicTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still supply layout parameters, then added only if
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.service_topic_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTopicTimelineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      // Lookups go circle, time, title; for example, a layout missing time_tv and title_tv fails
      // with time_tv, since the title lookup is never reached.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast and reused rather
      // than searched for.
      RelativeLayout topicListLayout = (RelativeLayout) rootView;

      // The cast requires a RelativeLayout root, matching the cast on topicListLayout above.
      return new ServiceTopicTimelineItemBinding((RelativeLayout) rootView, circleIv, timeTv,
          titleTv, topicListLayout);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
