/*
 * Gives typed access to the child views of the service_list_item2_video row layout, so callers
 * read fields instead of repeating ID lookups. Either inflate method reads the layout into a view
 * tree and hands its root to bind. bind resolves every required child by ID and, only when all are
 * present, passes them to the private constructor. The object keeps nothing beyond these final
 * references, all pointing into the one tree whose top getRoot returns. A layout that lacks any
 * listed ID makes bind throw a NullPointerException naming the first absent one in lookup order.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView2;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * passed all of bind's presence checks.
 */
public final class ServiceListItem2VideoBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the passed view to LinearLayout to fill
   * this.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding for the included header layout rather
   * than a View, so the header's own children are reached through it.
   */
  @NonNull
  public final ColumnHeaderItemBinding columnHeaderLayout;

  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView duration2;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout serviceItemLayout;

  /**
   * When built by bind this is the same object as rootView, because bind fills it by casting the
   * root instead of searching for it.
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
  public final ImageView serviceListItemImage;

  @NonNull
  public final RelativeLayout serviceListItemLayout;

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
  public final ImageView statusImage;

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

  @NonNull
  public final ImageView videoBottomBg;

  @NonNull
  public final RelativeLayout videoBottomLayout;

  @NonNull
  public final JCVideoPlayerStandard videoplayer;

  private ServiceListItem2VideoBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnHeaderItemBinding columnHeaderLayout,
      @NonNull HorizontalListView2 concernReporterListview,
      @NonNull RelativeLayout divideLineBottom, @NonNull TextView duration,
      @NonNull TextView duration2, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout mediaLayout, @NonNull ImageView newsStyleImage,
      @NonNull ImageView playImage, @NonNull LinearLayout serviceItemLayout,
      @NonNull LinearLayout serviceListItem2Layout, @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount,
      @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemImage, @NonNull RelativeLayout serviceListItemLayout,
      @NonNull TextView serviceListItemTime, @NonNull TextView serviceListItemTime2,
      @NonNull TextView serviceListItemTitle, @NonNull TextView serviceListItemTitle2,
      @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull RelativeLayout serviceListItemTitleLayout2, @NonNull ImageView statusImage,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine, @NonNull ImageView videoBottomBg,
      @NonNull RelativeLayout videoBottomLayout, @NonNull JCVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.columnHeaderLayout = columnHeaderLayout;
    this.concernReporterListview = concernReporterListview;
    this.divideLineBottom = divideLineBottom;
    this.duration = duration;
    this.duration2 = duration2;
    this.itemLayout = itemLayout;
    this.mediaLayout = mediaLayout;
    this.newsStyleImage = newsStyleImage;
    this.playImage = playImage;
    this.serviceItemLayout = serviceItemLayout;
    // Coming from bind, this and rootView end up pointing at one LinearLayout.
    this.serviceListItem2Layout = serviceListItem2Layout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemImage = serviceListItemImage;
    this.serviceListItemLayout = serviceListItemLayout;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTime2 = serviceListItemTime2;
    this.serviceListItemTitle = serviceListItemTitle;
    this.serviceListItemTitle2 = serviceListItemTitle2;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.serviceListItemTitleLayout2 = serviceListItemTitleLayout2;
    this.statusImage = statusImage;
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
    this.videoBottomBg = videoBottomBg;
    this.videoBottomLayout = videoBottomLayout;
    this.videoplayer = videoplayer;
  }

  /**
   * The narrower LinearLayout return type lets callers use the root's LinearLayout methods without
   * a cast while still satisfying ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes
   * on the XML root are not applied until the caller adds the row to a container.
   */
  @NonNull
  public static ServiceListItem2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItem2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is still passed so the inflater can build LayoutParams
    // that match it, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.service_list_item2_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated by other means; rootView must be a LinearLayout
   * containing a view for every ID looked up below.
   */
  @NonNull
  public static ServiceListItem2VideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Finding all views reaches the return at the end of this block; the first absent one breaks
    // out of it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.column_header_layout;
      // Found as a plain View because it is the root of an included layout, which gets its own
      // binding on the next step.
      View columnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLayout == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so a failure inside the header
      // layout propagates unchanged out of this method.
      ColumnHeaderItemBinding binding_columnHeaderLayout = ColumnHeaderItemBinding.bind(columnHeaderLayout);

      id = R.id.concern_reporter_listview;
      // The lookup's return type is inferred from the variable, so a view that exists under this
      // ID but is not a HorizontalListView2 fails with a ClassCastException at this assignment,
      // not with the NullPointerException below.
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first absent ID; with both duration and
      // duration2 absent, only duration is reported.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // If duration2 were absent, id would still hold R.id.duration2 when the break happens, and
      // the final message would end in id/duration2.
      id = R.id.duration2;
      TextView duration2 = ViewBindings.findChildViewById(rootView, id);
      if (duration2 == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.media_layout;
      RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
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

      // Filled by casting instead of a lookup, since ViewBindings.findChildViewById searches below
      // rootView and would not return rootView itself; a root that is not a LinearLayout fails
      // here with ClassCastException, before any later lookup gets the chance to report a missing
      // view.
      LinearLayout serviceListItem2Layout = (LinearLayout) rootView;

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

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      // Two IDs differ only in suffix: service_list_item_layout here is a RelativeLayout, while
      // the root cast above is the LinearLayout held in serviceListItem2Layout.
      id = R.id.service_list_item_layout;
      RelativeLayout serviceListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemLayout == null) {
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

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The subcolunm spelling has to match the layout's ID and field names exactly; correcting it
      // in one place alone would break the lookup or any caller using the field.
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

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.video_bottom_bg;
      ImageView videoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomBg == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      RelativeLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The last of thirty-six ID lookups; passing this check means every required child was
      // found.
      JCVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the rootView and serviceListItem2Layout fields
      // receive the same object.
      return new ServiceListItem2VideoBinding((LinearLayout) rootView, binding_columnHeaderLayout,
          concernReporterListview, divideLineBottom, duration, duration2, itemLayout, mediaLayout,
          newsStyleImage, playImage, serviceItemLayout, serviceListItem2Layout,
          serviceListItemCategory, serviceListItemCommentCount, serviceListItemCommentImage,
          serviceListItemCommentLayout, serviceListItemImage, serviceListItemLayout,
          serviceListItemTime, serviceListItemTime2, serviceListItemTitle, serviceListItemTitle2,
          serviceListItemTitleLayout, serviceListItemTitleLayout2, statusImage,
          subcolunmDivideLineBottom, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
          subtopicNameLayout, subtopicNameTitle, time24, time24Image, time24LineLayout, verticalLine,
          videoBottomBg, videoBottomLayout, videoplayer);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry form that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException whichever view is absent, so callers cannot tell from the
    // exception type which lookup failed; only the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
