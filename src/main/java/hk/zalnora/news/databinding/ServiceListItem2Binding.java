/*
 * Binds the views of the service_list_item2 layout into one object whose public fields give typed
 * access to its children, with a LinearLayout as the root. Callers either use one of the two
 * inflate methods, both of which end in bind, or call bind directly on a view already inflated
 * from that layout. bind looks up each required child by resource ID in a fixed order and wraps
 * the column header in its own nested binding type. The first lookup that returns null stops the
 * search and raises a NullPointerException naming that ID. Every field is final and set once in
 * the private constructor, so a binding keeps pointing at the view tree it was made from.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * Instances come only from bind, so every field below has already passed a null check by the time
 * a caller can read it.
 */
public final class ServiceListItem2Binding implements ViewBinding {
  /**
   * Same object as serviceListItem2Layout, because bind passes the cast root for both constructor
   * arguments; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioImage;

  /**
   * Holds a nested binding rather than a view: bind finds the view under column_header_layout and
   * hands it to ColumnHeaderItemBinding.bind, so the header's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ColumnHeaderItemBinding columnHeaderLayout;

  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView newsImageCollectionIcon;

  @NonNull
  public final TextView newsImageCollectionText;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout serviceItemLayout;

  /**
   * This is the root itself, not a child found by ID, so unlike the other fields it can never be
   * the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout serviceListItem2Layout;

  @NonNull
  public final LinearLayout serviceListItemCategory;

  @NonNull
  public final TextView serviceListItemCommentCount;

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

  @NonNull
  public final RelativeLayout serviceListItemLayout;

  @NonNull
  public final CircleImageView serviceListItemRoundimage;

  @NonNull
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTime2;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final TextView serviceListItemTitle2;

  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

  @NonNull
  public final RelativeLayout serviceListItemTitleLayout2;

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
   * Parameter order must match the single call in bind exactly; many neighbours share a type, for
   * example serviceListItemTime and serviceListItemTime2 are both TextView, so swapping two
   * arguments would compile and silently bind the wrong views.
   */
  private ServiceListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView audioImage,
      @NonNull ColumnHeaderItemBinding columnHeaderLayout,
      @NonNull HorizontalListView2 concernReporterListview,
      @NonNull RelativeLayout divideLineBottom, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView newsImageCollectionIcon, @NonNull TextView newsImageCollectionText,
      @NonNull ImageView newsStyleImage, @NonNull ImageView playImage,
      @NonNull LinearLayout serviceItemLayout, @NonNull LinearLayout serviceListItem2Layout,
      @NonNull LinearLayout serviceListItemCategory, @NonNull TextView serviceListItemCommentCount,
      @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemHuatiImage, @NonNull TextView serviceListItemHuatiTxt,
      @NonNull ImageView serviceListItemImage, @NonNull RelativeLayout serviceListItemLayout,
      @NonNull CircleImageView serviceListItemRoundimage, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTime2, @NonNull TextView serviceListItemTitle,
      @NonNull TextView serviceListItemTitle2, @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull RelativeLayout serviceListItemTitleLayout2,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.audioImage = audioImage;
    this.columnHeaderLayout = columnHeaderLayout;
    this.concernReporterListview = concernReporterListview;
    this.divideLineBottom = divideLineBottom;
    this.itemLayout = itemLayout;
    this.newsImageCollectionIcon = newsImageCollectionIcon;
    this.newsImageCollectionText = newsImageCollectionText;
    this.newsStyleImage = newsStyleImage;
    this.playImage = playImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItem2Layout = serviceListItem2Layout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemHuatiImage = serviceListItemHuatiImage;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemRoundimage = serviceListItemRoundimage;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTime2 = serviceListItemTime2;
    this.serviceListItemTitle = serviceListItemTitle;
    this.serviceListItemTitle2 = serviceListItemTitle2;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.serviceListItemTitleLayout2 = serviceListItemTitleLayout2;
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
  public static ServiceListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false because LayoutInflater returns the parent rather than
    // the inflated view when it attaches; passing false keeps root as the layout's own top view,
    // which bind needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.service_list_item2, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
    // keeps a reference to the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view is attached, so a layout missing a required ID throws here
    // after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ServiceListItem2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is declared outside the block and reassigned before every lookup, so after a break it
    // still holds the ID that failed; if audio_image is found but column_header_layout is not, id
    // equals R.id.column_header_layout when control leaves the block.
    missingId: {
      id = R.id.audio_image;
      // findChildViewById is generic and the result is cast to the declared type, so a view with
      // the right ID but the wrong class raises a ClassCastException here instead of the
      // missing-view error.
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.column_header_layout;
      // Looked up as a plain View because the field stores the header's binding, not the view; the
      // conversion happens only after the null check so bind never receives null.
      View columnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLayout == null) {
        break missingId;
      }
      ColumnHeaderItemBinding binding_columnHeaderLayout = ColumnHeaderItemBinding.bind(columnHeaderLayout);

      id = R.id.concern_reporter_listview;
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID names, so when several views are absent the
      // reported one is the alphabetically first, not the first in the layout file.
      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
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
      LinearLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check; a root that is not a
      // LinearLayout fails here with a ClassCastException, after the earlier children were already
      // found.
      LinearLayout serviceListItem2Layout = (LinearLayout) rootView;

      // Resumes the alphabetical sequence after the root slot; the root takes the place its ID
      // name would have had between service_item_layout and service_list_item_category.
      id = R.id.service_list_item_category;
      LinearLayout serviceListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCategory == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count;
      TextView serviceListItemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCount == null) {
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

      id = R.id.service_list_item_layout;
      RelativeLayout serviceListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemLayout == null) {
        break missingId;
      }

      // The declared type is CircleImageView, so the layout must use that class for this ID or the
      // cast described above fails.
      id = R.id.service_list_item_roundimage;
      CircleImageView serviceListItemRoundimage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemRoundimage == null) {
        break missingId;
      }

      id = R.id.service_list_item_time;
      TextView serviceListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime == null) {
        break missingId;
      }

      id = R.id.service_list_item_time2;
      TextView serviceListItemTime2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTime2 == null) {
        break missingId;
      }

      id = R.id.service_list_item_title;
      TextView serviceListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle == null) {
        break missingId;
      }

      id = R.id.service_list_item_title2;
      TextView serviceListItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitle2 == null) {
        break missingId;
      }

      id = R.id.service_list_item_title_layout;
      RelativeLayout serviceListItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_title_layout2;
      RelativeLayout serviceListItemTitleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitleLayout2 == null) {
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

      // ID names with an underscore before a digit, such as time_24, map to field names with the
      // underscore dropped, such as time24.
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

      // Last lookup in the sequence; reaching the statement after it means all required children,
      // the header binding and the root cast have succeeded.
      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast and passed twice, once as rootView and once as serviceListItem2Layout,
      // which is why both fields refer to one object.
      return new ServiceListItem2Binding((LinearLayout) rootView, audioImage,
          binding_columnHeaderLayout, concernReporterListview, divideLineBottom, itemLayout,
          newsImageCollectionIcon, newsImageCollectionText, newsStyleImage, playImage,
          serviceItemLayout, serviceListItem2Layout, serviceListItemCategory,
          serviceListItemCommentCount, serviceListItemCommentImage, serviceListItemCommentLayout,
          serviceListItemHuatiImage, serviceListItemHuatiTxt, serviceListItemImage,
          serviceListItemLayout, serviceListItemRoundimage, serviceListItemTime,
          serviceListItemTime2, serviceListItemTitle, serviceListItemTitle2,
          serviceListItemTitleLayout, serviceListItemTitleLayout2, subcolunmDivideLineBottom,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, time24, time24Image, time24LineLayout, verticalLine);
    }
    // Reached only through a break, because the success path returns inside the block;
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // a view such as the play_image entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch failures from
    // inflate or bind see this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
