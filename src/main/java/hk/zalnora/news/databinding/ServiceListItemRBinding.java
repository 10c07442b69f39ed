/*
 * Binds the service_list_item_r layout to thirty-one typed view fields so list code can reach each
 * part of one item directly. Callers either go through inflate, which inflates the layout,
 * optionally attaches it and then binds it, or call bind on a tree they already hold. bind
 * performs thirty id lookups plus one cast of the root, and it runs the private constructor only
 * after all of them succeed. A binding is therefore either complete, with every field non-null and
 * inside the tree returned by getRoot, or never created, because the first missing view ends bind
 * with an exception.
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

import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * Instances exist only through bind, since the constructor is private. Each one holds references
 * into one view tree and keeps no other state.
 */
public final class ServiceListItemRBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in
   * serviceListItemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImage;

  /**
   * Typed as the HorizontalListView2 widget, so the layout must declare this id with that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final TextView historyReadtime;

  @NonNull
  public final ImageView newsImageCollectionIcon;

  @NonNull
  public final TextView newsImageCollectionText;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  /**
   * Found by id like the other children; it is a separate LinearLayout from the root, unlike
   * serviceListItemLayout.
   */
  @NonNull
  public final LinearLayout serviceListItemCategory;

  @NonNull
  public final TextView serviceListItemCommentCount;

  @NonNull
  public final RelativeLayout serviceListItemCommentCountRelativeLayout;

  @NonNull
  public final ImageView serviceListItemCommentImage;

  @NonNull
  public final RelativeLayout serviceListItemCommentLayout;

  @NonNull
  public final ImageView serviceListItemHuatiImage;

  @NonNull
  public final TextView serviceListItemHuatiTxt;

  @NonNull
  public final ImageView serviceListItemImage;

  /**
   * Not found by id: bind fills it with the root cast to LinearLayout, so it is the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout serviceListItemLayout;

  @NonNull
  public final ImageView serviceListItemSelect;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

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
  public final TextView time24;

  @NonNull
  public final ImageView time24Image;

  @NonNull
  public final RelativeLayout time24LineLayout;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so every instance has passed the checks in bind; the constructor only stores its
   * thirty-two arguments.
   */
  private ServiceListItemRBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioImage,
      @NonNull HorizontalListView2 concernReporterListview,
      @NonNull RelativeLayout divideLineBottom, @NonNull TextView historyReadtime,
      @NonNull ImageView newsImageCollectionIcon, @NonNull TextView newsImageCollectionText,
      @NonNull ImageView newsStyleImage, @NonNull ImageView playImage,
      @NonNull RelativeLayout serviceItemLayout, @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemHuatiImage, @NonNull TextView serviceListItemHuatiTxt,
      @NonNull ImageView serviceListItemImage, @NonNull LinearLayout serviceListItemLayout,
      @NonNull ImageView serviceListItemSelect, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTitle,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.audioImage = audioImage;
    this.concernReporterListview = concernReporterListview;
    this.divideLineBottom = divideLineBottom;
    this.historyReadtime = historyReadtime;
    this.newsImageCollectionIcon = newsImageCollectionIcon;
    this.newsImageCollectionText = newsImageCollectionText;
    this.newsStyleImage = newsStyleImage;
    this.playImage = playImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemHuatiImage = serviceListItemHuatiImage;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemSelect = serviceListItemSelect;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.time24 = time24;
    this.time24Image = time24Image;
    this.time24LineLayout = time24LineLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemRBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive the root's layout params from
    // parent without adding it. The add is done explicitly next, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.service_list_item_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemRBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one not found leaves the block with its id.
    int id;
    // Labeled block: a break leaves it before the return, with id still set to the lookup that
    // just failed, and control reaches the throw.
    missingId: {
      id = R.id.audio_image;
      // findChildViewById searches only the children of rootView and their descendants and yields
      // null when no view has the id. The generic result is cast to ImageView on assignment.
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.concern_reporter_listview;
      // If a view with this id exists but is not a HorizontalListView2, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.history_readtime;
      TextView historyReadtime = ViewBindings.findChildViewById(rootView, id);
      if (historyReadtime == null) {
        break missingId;
      }

      id = R.id.news_image_collection_icon;
      ImageView newsImageCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCollectionIcon == null) {
        break missingId;
      }

      id = R.id.news_image_collection_text;
      TextView newsImageCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCollectionText == null) {
        break missingId;
      }

      id = R.id.news_style_image;
      ImageView newsStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStyleImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_category;
      // A LinearLayout looked up below the root; it is a different view from the root cast later
      // to serviceListItemLayout.
      LinearLayout serviceListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCategory == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count;
      TextView serviceListItemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCount == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count_relativeLayout;
      // The id keeps the mixed-case name the layout declares, so the generated constant and any
      // missing-view message use that exact spelling.
      RelativeLayout serviceListItemCommentCountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_image;
      ImageView serviceListItemCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_layout;
      RelativeLayout serviceListItemCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_image;
      ImageView serviceListItemHuatiImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiImage == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_txt;
      TextView serviceListItemHuatiTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiTxt == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never matches the root's
      // own id. A root that is not a LinearLayout fails here with ClassCastException, but only
      // after the seventeen lookups above have succeeded.
      LinearLayout serviceListItemLayout = (LinearLayout) rootView;

      id = R.id.service_list_item_select;
      // The lookups resume in the same order, so when several views are missing, only the first in
      // this sequence is reported.
      ImageView serviceListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemSelect == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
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

      // time_24, time_24_image and time_24_line_layout are separate ids, and each must be present
      // on its own for the bind to succeed.
      id = R.id.time_24;
      TextView time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.time_24_image;
      ImageView time24Image = ViewBindings.findChildViewById(rootView, id);
      if (time24Image == null) {
        break missingId;
      }

      id = R.id.time_24_line_layout;
      RelativeLayout time24LineLayout = ViewBindings.findChildViewById(rootView, id);
      if (time24LineLayout == null) {
        break missingId;
      }

      // Last required lookup; failing here still discards every view found so far, and no partial
      // binding is returned.
      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The constructor receives the root twice,
      // once as rootView and once as serviceListItemLayout.
      return new ServiceListItemRBinding((LinearLayout) rootView, audioImage,
          concernReporterListview, divideLineBottom, historyReadtime, newsImageCollectionIcon,
          newsImageCollectionText, newsStyleImage, playImage, serviceItemLayout,
          serviceListItemCategory, serviceListItemCommentCount,
          serviceListItemCommentCountRelativeLayout, serviceListItemCommentImage,
          serviceListItemCommentLayout, serviceListItemHuatiImage, serviceListItemHuatiTxt,
          serviceListItemImage, serviceListItemLayout, serviceListItemSelect, serviceListItemTime,
          serviceListItemTitle, subcolunmDivideLineBottom, subcolunmDivideLineTop,
          subtopicLoadmore, subtopicMore, subtopicNameLayout, subtopicNameTitle, time24,
          time24Image, time24LineLayout, verticalLine);
    }
    // Turns the int id into its full resource name; with audio_image found and
    // concern_reporter_listview missing, the name ends in id/concern_reporter_listview. The local
    // may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that catches missing views must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
