/*
 * Binds the topic_subfield_item resource, whose RelativeLayout root holds one TextView with an ID.
 * inflate builds the tree and bind looks that single view up. bind throws with the resource name
 * if topic_subfield_title is absent. A root of another type fails the cast.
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

public final class TopicSubfieldItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView topicSubfieldTitle;

  private TopicSubfieldItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView topicSubfieldTitle) {
    this.rootView = rootView;
    this.topicSubfieldTitle = topicSubfieldTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicSubfieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView appends the root as the last child of parent, so parent must
   * then be non-null.
   */
  @NonNull
  public static TopicSubfieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_subfield_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicSubfieldItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.topic_subfield_title;
      TextView topicSubfieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicSubfieldTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after the title has been found.
      return new TopicSubfieldItemBinding((RelativeLayout) rootView, topicSubfieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
