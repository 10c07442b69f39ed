/*
 * Holds typed references to the views of the topic_header_layout resource under a RelativeLayout
 * root: a SubColumnGridView, a subscribe TextView, title and description TextViews, an ImageView
 * and two RelativeLayout dividers. The inflate overloads build the tree and hand it to bind. bind
 * looks up all seven children in a fixed order and returns a binding only when every one is
 * present; otherwise it throws, naming the first that is absent. Code that already holds the
 * header view can call bind directly.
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
import hk.zalnora.news.view.SubColumnGridView;

public final class TopicHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the custom grid class, not a plain GridView; the lookup is assigned to this type
   * without any runtime type check in bind.
   */
  @NonNull
  public final SubColumnGridView columnGridview;

  @NonNull
  public final TextView subscribeTv;

  /**
   * Both dividers are typed as RelativeLayout, and both are required children like the text and
   * image views.
   */
  @NonNull
  public final RelativeLayout subtopicDivider;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final RelativeLayout topicDivider;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicTitle;

  private TopicHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SubColumnGridView columnGridview, @NonNull TextView subscribeTv,
      @NonNull RelativeLayout subtopicDivider, @NonNull TextView topicDesc,
      @NonNull RelativeLayout topicDivider, @NonNull ImageView topicImage,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.columnGridview = columnGridview;
    this.subscribeTv = subscribeTv;
    this.subtopicDivider = subtopicDivider;
    this.topicDesc = topicDesc;
    this.topicDivider = topicDivider;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header root rather than the parent, while
    // the parent still supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.topic_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderLayoutBinding bind(@NonNull View rootView) {
    // id is set before each of the seven lookups; the order (grid, subscribe, subtopic divider,
    // description, topic divider, image, title) decides which ID is reported when several are
    // missing.
    int id;
    missingId: {
      id = R.id.column_gridview;
      SubColumnGridView columnGridview = ViewBindings.findChildViewById(rootView, id);
      if (columnGridview == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.subtopic_divider;
      RelativeLayout subtopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtopicDivider == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topic_divider;
      RelativeLayout topicDivider = ViewBindings.findChildViewById(rootView, id);
      if (topicDivider == null) {
        break missingId;
      }

      id = R.id.topic_image;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // seven children were found.
      return new TopicHeaderLayoutBinding((RelativeLayout) rootView, columnGridview, subscribeTv,
          subtopicDivider, topicDesc, topicDivider, topicImage, topicTitle);
    }
    // Reached only through a break; getResourceName turns the failed ID into a package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
