/*
 * Wraps the service_list_item5 layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves every required child by id, wraps the column header in its own binding, and
 * hands everything to the private constructor. A binding exists only once every lookup has
 * succeeded; the first absent id aborts bind with a NullPointerException naming it. The fields are
 * never reassigned, so a binding stays tied to the one tree it was built from.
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
 * The top view must be a LinearLayout: bind casts it without checking, and getRoot returns it with
 * that type.
 */
public final class ServiceListItem5Binding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; the same object also sits in
   * serviceListItem5Layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding over the header subtree rather than the raw view, so the header's own
   * children are reached through that binding.
   */
  @NonNull
  public final ColumnHeaderItemBinding columnHeaderLayout;

  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final RelativeLayout divideLineBottom;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout serviceListItem5Layout;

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
  public final TextView serviceListItemTime;

  @NonNull
  public final TextView serviceListItemTitle;

  @NonNull
  public final ImageView shizhengLine;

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
   * Only bind calls this, after every lookup has returned a view, so each argument is already
   * non-null; the constructor stores them as given with no further checks.
   */
  private ServiceListItem5Binding(@NonNull LinearLayout rootView,
      @NonNull ColumnHeaderItemBinding columnHeaderLayout,
      @NonNull HorizontalListView2 concernReporterListview, @NonNull RelativeLayout divideLineBottom,
      @NonNull ImageView newsStyleImage, @NonNull RelativeLayout serviceItemLayout,
      @NonNull LinearLayout serviceListItem5Layout, @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount, @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout,
      @NonNull ImageView serviceListItemHuatiImage, @NonNull TextView serviceListItemHuatiTxt,
      @NonNull TextView serviceListItemTime, @NonNull TextView serviceListItemTitle,
      @NonNull ImageView shizhengLine, @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.columnHeaderLayout = columnHeaderLayout;
    this.concernReporterListview = concernReporterListview;
    this.divideLineBottom = divideLineBottom;
    this.newsStyleImage = newsStyleImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItem5Layout = serviceListItem5Layout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
    this.serviceListItemHuatiImage = serviceListItemHuatiImage;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemTime = serviceListItemTime;
    this.serviceListItemTitle = serviceListItemTitle;
    this.shizhengLine = shizhengLine;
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

  /**
   * Satisfies ViewBinding by handing back the top view; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent, the layout attributes on the XML root
   * are dropped during inflation and nothing is attached.
   */
  @NonNull
  public static ServiceListItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off so that the inflater returns the layout's own root, which
   * bind needs, rather than the parent. The parent still supplies layout parameters during
   * inflation, and attachment is done afterwards with addView when requested. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ServiceListItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_list_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the fixed order written below and stops at the first one that cannot be
   * found. For example, if time_24 and vertical_line were both absent, only time_24 would be
   * reported. Each found view is assigned to its declared type, so a view with the right id but a
   * different class fails with a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public static ServiceListItem5Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // The labelled block is left only by a break on a missing view or by the return at its end, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.column_header_layout;
      View columnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLayout == null) {
        break missingId;
      }
      // The header subtree is bound before any later lookup, so anything that call throws
      // propagates out of this bind before the remaining ids are checked.
      ColumnHeaderItemBinding binding_columnHeaderLayout = ColumnHeaderItemBinding.bind(columnHeaderLayout);

      id = R.id.concern_reporter_listview;
      // Assigned straight to HorizontalListView2; the generic lookup does no type check of its
      // own, so a different view class under this id fails here with a ClassCastException instead
      // of taking the missing-view path.
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
        break missingId;
      }

      id = R.id.divide_line_bottom;
      RelativeLayout divideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (divideLineBottom == null) {
        break missingId;
      }

      id = R.id.news_style_image;
      ImageView newsStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStyleImage == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      // The root itself needs no lookup and cannot be missing, so id is not updated here; the cast
      // throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout serviceListItem5Layout = (LinearLayout) rootView;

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

      id = R.id.shizheng_line;
      ImageView shizhengLine = ViewBindings.findChildViewById(rootView, id);
      if (shizhengLine == null) {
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

      // The root is cast again for the rootView parameter, so rootView and serviceListItem5Layout
      // end up as the same object.
      return new ServiceListItem5Binding((LinearLayout) rootView, binding_columnHeaderLayout,
          concernReporterListview, divideLineBottom, newsStyleImage, serviceItemLayout,
          serviceListItem5Layout, serviceListItemCategory, serviceListItemCommentCount,
          serviceListItemCommentImage, serviceListItemCommentLayout, serviceListItemHuatiImage,
          serviceListItemHuatiTxt, serviceListItemTime, serviceListItemTitle, shizhengLine,
          subcolunmDivideLineBottom, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
          subtopicNameLayout, subtopicNameTitle, time24, time24Image, time24LineLayout,
          verticalLine);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull contract on bind; no partially
    // filled binding is ever produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
