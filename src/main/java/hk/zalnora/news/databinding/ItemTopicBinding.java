/*
 * Binds the item_topic layout, a RelativeLayout root with two TextViews under subscribe_tv and
 * topic_name_tv. Inflation goes through inflate, which hands the new root to bind. bind verifies
 * both children exist before building the object, so a partly bound instance never reaches the
 * caller.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView topicNameTv;

  private ItemTopicBinding(@NonNull RelativeLayout rootView, @NonNull TextView subscribeTv,
      @NonNull TextView topicNameTv) {
    this.rootView = rootView;
    this.subscribeTv = subscribeTv;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but it is attached only when attachToParent is
    // true. This keeps the inflated root as the view that gets bound.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // subscribe_tv is checked before topic_name_tv. If both are absent, the thrown message names
    // "hk.zalnora.news:id/subscribe_tv", because the break happens before id moves on.
    missingId: {
      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.topic_name_tv;
      TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (topicNameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ItemTopicBinding((RelativeLayout) rootView, subscribeTv, topicNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
