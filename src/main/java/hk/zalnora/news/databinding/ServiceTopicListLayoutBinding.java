/*
 * Binds the service_topic_list_layout layout: a LinearLayout root with thirteen required children.
 * They are five text views, four RelativeLayout containers, one CardView, two image views and one
 * nested LinearLayout. bind looks each one up in declaration order and stops at the first that is
 * absent. That leaves its id for the exception message, so a returned binding has every field
 * non-null. Unlike the item bindings, topicListLayout is a child found by id here, not the root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceTopicListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view with id more_tv.
   */
  @NonNull
  public final TextView moreTv;

  /**
   * Text view found under id service_list_item_huati_txt; the field name follows the resource
   * name.
   */
  @NonNull
  public final TextView serviceListItemHuatiTxt;

  /**
   * RelativeLayout found under id service_list_item_title_layout.
   */
  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

  /**
   * Looked up as a RelativeLayout under id subcolunm_divide_line_top; the id in the layout must be
   * spelled the same way for the lookup to succeed.
   */
  @NonNull
  public final RelativeLayout subcolunmDivideLineTop;

  /**
   * Container found under subtopic_loadmore, distinct from the subtopicMore text view.
   */
  @NonNull
  public final RelativeLayout subtopicLoadmore;

  @NonNull
  public final TextView subtopicMore;

  @NonNull
  public final RelativeLayout subtopicNameLayout;

  @NonNull
  public final TextView subtopicNameTitle;

  /**
   * A CardView from androidx.cardview, so the layout must declare that type under title_layout.
   */
  @NonNull
  public final CardView titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topicImage;

  /**
   * A LinearLayout nested under the root and found by id, so it is a different object from
   * getRoot.
   */
  @NonNull
  public final LinearLayout topicListLayout;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so instances come only from bind; parameters follow the same order as the field
   * declarations and the lookups.
   */
  private ServiceTopicListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTv,
      @NonNull TextView serviceListItemHuatiTxt,
      @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull CardView titleLayout,
      @NonNull TextView titleTv, @NonNull ImageView topicImage,
      @NonNull LinearLayout topicListLayout, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.topicImage = topicImage;
    this.topicListLayout = topicListLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_topic_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTopicListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if subtopic_more and title_tv are both absent, the block exits at subtopic_more
    // with id still set to it, so the exception names subtopic_more and title_tv is never checked.
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_txt;
      TextView serviceListItemHuatiTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiTxt == null) {
        break missingId;
      }

      id = R.id.service_list_item_title_layout;
      // findChildViewById is generic, so if the view under this id has another type the assignment
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout serviceListItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitleLayout == null) {
        break missingId;
      }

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

      id = R.id.title_layout;
      CardView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_image;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_list_layout;
      // Found among the root's descendants; if the layout put this id on the root itself,
      // findChildViewById would not find it and bind would throw.
      LinearLayout topicListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicListLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new ServiceTopicListLayoutBinding((LinearLayout) rootView, moreTv,
          serviceListItemHuatiTxt, serviceListItemTitleLayout, subcolunmDivideLineTop,
          subtopicLoadmore, subtopicMore, subtopicNameLayout, subtopicNameTitle, titleLayout,
          titleTv, topicImage, topicListLayout, verticalLine);
    }
    // getResourceName converts the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
