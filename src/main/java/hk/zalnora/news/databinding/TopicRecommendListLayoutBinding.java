/*
 * Binds the topic_recommend_list_layout resource: a LinearLayout root with a RecyclerView and six
 * other views with IDs, kept as typed final fields. inflate creates the tree and hands it to bind.
 * bind casts the root, looks up the seven children by ID and builds the object through the private
 * constructor. The public rootView field is not looked up by ID; it is the root itself.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class TopicRecommendListLayoutBinding implements ViewBinding {
  /**
   * The root that getRoot returns. The trailing underscore keeps its name apart from the public
   * rootView field, and both hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public handle on the root. It is never looked up by ID, so it cannot be missing, and it is
   * always the same object as getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  @NonNull
  public final RecyclerView topicRecommendList;

  @NonNull
  public final ImageView verticalLine;

  private TopicRecommendListLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout subcolunmDivideLineTop,
      @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
      @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
      @NonNull RecyclerView topicRecommendList, @NonNull ImageView verticalLine) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.topicRecommendList = topicRecommendList;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRecommendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_recommend_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRecommendListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Unlike the other bindings, this one casts the root before any lookup. A root that is not a
      // LinearLayout fails with ClassCastException even when all children exist. This local
      // becomes the public rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.subcolunm_divide_line_top;
      RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineTop == null) {
        break missingId;
      }

      id = R.id.subtopic_loadmore;
      RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicLoadmore == null) {
        break missingId;
      }

      id = R.id.subtopic_more;
      TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
      if (subtopicMore == null) {
        break missingId;
      }

      id = R.id.subtopic_name_layout;
      RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameLayout == null) {
        break missingId;
      }

      id = R.id.subtopic_name_title;
      TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtopicNameTitle == null) {
        break missingId;
      }

      id = R.id.topic_recommend_list;
      RecyclerView topicRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (topicRecommendList == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ and the second fills the public rootView;
      // both are the same object, cast twice. Example: b.getRoot() == b.rootView holds for every
      // binding b.
      return new TopicRecommendListLayoutBinding((LinearLayout) rootView, rootView_,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, topicRecommendList, verticalLine);
    }
    // Example: if only vertical_line is missing, the six earlier lookups succeed and the message
    // names vertical_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
