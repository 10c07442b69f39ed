/*
 * Binds the category_story_list_layout layout, a LinearLayout root with a RecyclerView and image,
 * text and layout children, into final public fields. bind resolves thirteen children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. The root itself is
 * cast rather than looked up, and it fills both the private rootView_ behind getRoot and the
 * public rootView field. Both inflate overloads end in bind, so every path to an instance passes
 * the same checks.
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

public final class CategoryStoryListLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView horizontalTopImage;

  @NonNull
  public final RelativeLayout horizontalTopLayout;

  @NonNull
  public final LinearLayout horizontalTopTextLayout;

  /**
   * The same LinearLayout as rootView_, taken from the cast in bind rather than a child lookup, so
   * it is the root and not a descendant.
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
  public final LinearLayout titleListLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private; bind passes the root twice, once as rootView_ and once as rootView.
   */
  private CategoryStoryListLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView categoryList, @NonNull ImageView horizontalTopImage,
      @NonNull RelativeLayout horizontalTopLayout,
      @NonNull LinearLayout horizontalTopTextLayout, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull LinearLayout titleListLayout,
      @NonNull TextView titleTv, @NonNull TextView topicMore, @NonNull ImageView verticalLine) {
    this.rootView_ = rootView_;
    this.categoryList = categoryList;
    this.horizontalTopImage = horizontalTopImage;
    this.horizontalTopLayout = horizontalTopLayout;
    this.horizontalTopTextLayout = horizontalTopTextLayout;
    this.rootView = rootView;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.titleListLayout = titleListLayout;
    this.titleTv = titleTv;
    this.topicMore = topicMore;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without parent-derived layout params.
   */
  @NonNull
  public static CategoryStoryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called unchecked.
   */
  @NonNull
  public static CategoryStoryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.category_story_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; if it is not and the first four children exist, the
   * mid-sequence cast throws ClassCastException before the remaining lookups.
   */
  @NonNull
  public static CategoryStoryListLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // If title_tv is the only absent child, ten lookups succeed, the break leaves id as
    // R.id.title_tv, and topic_more and vertical_line are never searched.
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.horizontal_top_image;
      ImageView horizontalTopImage = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopImage == null) {
        break missingId;
      }

      id = R.id.horizontal_top_layout;
      RelativeLayout horizontalTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_top_text_layout;
      LinearLayout horizontalTopTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopTextLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants and would not match the root's own id.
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

      id = R.id.title_list_layout;
      LinearLayout titleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleListLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_more;
      TextView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, one cast here and one cast earlier
      // in the block.
      return new CategoryStoryListLayoutBinding((LinearLayout) rootView, categoryList,
          horizontalTopImage, horizontalTopLayout, horizontalTopTextLayout, rootView_,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, titleListLayout, titleTv, topicMore, verticalLine);
    }
    // Only a break reaches this line; id names the lookup that failed, and getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
