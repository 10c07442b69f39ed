/*
 * Binds the service_best_topic_layout view tree, rooted in a LinearLayout, to one object that
 * exposes eighteen child views as public final fields. inflate builds the tree and hands it to
 * bind. bind resolves each child by id in a fixed order and builds the object only when all
 * eighteen are found. A single missing child aborts the whole binding with an exception naming
 * that child's id, so a layout edit that drops or renames an id shows up at the first bind, not
 * later as a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

public final class ServiceBestTopicLayoutBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and reached only through getRoot, which returns it
   * typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final RelativeLayout divideLineTop;

  @NonNull
  public final TextView moreTv;

  /**
   * If the view with id news_listview is of a class other than ListViewNesting, the assignment in
   * bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final TextView serviceListItemHuatiTxt;

  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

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
  public final TextView titleTv;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView verticalLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Many parameters share a type, so the argument order here and in the call in
   * bind must match; a swap would still compile but put views in the wrong fields.
   */
  private ServiceBestTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout divideLineBottom, @NonNull RelativeLayout divideLineTop,
      @NonNull TextView moreTv, @NonNull ListViewNesting newsListview,
      @NonNull TextView serviceListItemHuatiTxt,
      @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView titleTv, @NonNull TextView topicDesc,
      @NonNull ImageView topicImage, @NonNull LinearLayout topicLayout,
      @NonNull TextView topicMore, @NonNull TextView topicTitle, @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.divideLineBottom = divideLineBottom;
    this.divideLineTop = divideLineTop;
    this.moreTv = moreTv;
    this.newsListview = newsListview;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.titleTv = titleTv;
    this.topicDesc = topicDesc;
    this.topicImage = topicImage;
    this.topicLayout = topicLayout;
    this.topicMore = topicMore;
    this.topicTitle = topicTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceBestTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. Use the three-argument form when the root will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBestTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, so the root is attached once, by the addView
    // below. attachToParent true with a null parent fails with a NullPointerException there.
    View root = inflater.inflate(R.layout.service_best_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceBestTopicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break the variable holds
    // exactly the id that was not found. The checks run in field order, so if both topic_desc and
    // vertical_line are absent, the message names topic_desc.
    missingId: {
      id = R.id.divide_line_bottom;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none matches. The result is cast unchecked to the local's type, so a view of the
      // wrong class fails here with ClassCastException.
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.divide_line_top;
      RelativeLayout divideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (divideLineTop == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.news_listview;
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_txt;
      TextView serviceListItemHuatiTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiTxt == null) {
        break missingId;
      }

      id = R.id.service_list_item_title_layout;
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topic_image;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_more;
      TextView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after all
      // eighteen children were found.
      return new ServiceBestTopicLayoutBinding((LinearLayout) rootView, divideLineBottom,
          divideLineTop, moreTv, newsListview, serviceListItemHuatiTxt, serviceListItemTitleLayout,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, titleTv, topicDesc, topicImage, topicLayout, topicMore, topicTitle,
          verticalLine);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. The message then
    // reads, for example, "Missing required view with ID: <package>:id/topic_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, and a layout without one
    // of the required children fails right at binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
