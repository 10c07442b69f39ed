/*
 * Binds the children of the service_list_item4 layout, rooted at a LinearLayout, into final typed
 * fields. It follows the same path as the item-3 binding, but there is no news_image_center view.
 * inflate builds the tree and delegates to bind, which resolves each required id in a fixed order.
 * Only after every lookup succeeds does bind call the private constructor. If any view is absent,
 * bind throws instead of returning an object with empty fields. Every call repeats the whole
 * search, since nothing is stored statically.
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
 * Through the ViewBinding interface, getRoot returns the layout root. The public final fields are
 * assigned once, so later changes to the view tree do not change which views they point at.
 */
public final class ServiceListItem4Binding implements ViewBinding {
  /**
   * This field is read only through getRoot. It holds the same object as serviceListItem4Layout,
   * because bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final HorizontalListView2 concernReporterListview;

  @NonNull
  public final ImageView newsImageCollectionIcon;

  @NonNull
  public final TextView newsImageCollectionText;

  @NonNull
  public final ImageView newsImageLeft;

  @NonNull
  public final ImageView newsImageRight;

  @NonNull
  public final ImageView newsStyleImage;

  @NonNull
  public final LinearLayout serviceItemLayout;

  /**
   * This field is the root cast to LinearLayout, not a child found by id, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout serviceListItem4Layout;

  @NonNull
  public final LinearLayout serviceListItemCategory;

  @NonNull
  public final TextView serviceListItemCommentCount;

  @NonNull
  public final ImageView serviceListItemCommentImage;

  @NonNull
  public final RelativeLayout serviceListItemCommentLayout;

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
   * The constructor is private and reachable only from bind, whose null checks ensure every
   * argument here is present. The body copies each argument into its field and does nothing else.
   */
  private ServiceListItem4Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView columnName, @NonNull HorizontalListView2 concernReporterListview,
      @NonNull ImageView newsImageCollectionIcon, @NonNull TextView newsImageCollectionText,
      @NonNull ImageView newsImageLeft, @NonNull ImageView newsImageRight,
      @NonNull ImageView newsStyleImage, @NonNull LinearLayout serviceItemLayout,
      @NonNull LinearLayout serviceListItem4Layout, @NonNull LinearLayout serviceListItemCategory,
      @NonNull TextView serviceListItemCommentCount, @NonNull ImageView serviceListItemCommentImage,
      @NonNull RelativeLayout serviceListItemCommentLayout, @NonNull TextView serviceListItemTime,
      @NonNull TextView serviceListItemTitle, @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView time24,
      @NonNull ImageView time24Image, @NonNull RelativeLayout time24LineLayout,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.columnName = columnName;
    this.concernReporterListview = concernReporterListview;
    this.newsImageCollectionIcon = newsImageCollectionIcon;
    this.newsImageCollectionText = newsImageCollectionText;
    this.newsImageLeft = newsImageLeft;
    this.newsImageRight = newsImageRight;
    this.newsStyleImage = newsStyleImage;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItem4Layout = serviceListItem4Layout;
    this.serviceListItemCategory = serviceListItemCategory;
    this.serviceListItemCommentCount = serviceListItemCommentCount;
    this.serviceListItemCommentImage = serviceListItemCommentImage;
    this.serviceListItemCommentLayout = serviceListItemCommentLayout;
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

  /**
   * Always returns the stored root. The return type is narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no layout params from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static ServiceListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root. Passing
    // false keeps the inflater from adding the view, so root is the item layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.service_list_item4, parent, false);
    // Attachment happens here instead of in the inflater. A caller that passes true must also pass
    // a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree holding every id below, with views of the declared classes. A view whose class
   * differs from the receiving variable fails with ClassCastException at that assignment, before
   * the missing-view check can run.
   */
  @NonNull
  public static ServiceListItem4Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is assigned just before each search, and a null result breaks out at once. The code after
    // the block can therefore report which view was missing. For example, if the first five views
    // are found but news_image_left is not, id equals R.id.news_image_left after the break.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.concern_reporter_listview;
      HorizontalListView2 concernReporterListview = ViewBindings.findChildViewById(rootView, id);
      if (concernReporterListview == null) {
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

      id = R.id.news_image_left;
      ImageView newsImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsImageLeft == null) {
        break missingId;
      }

      id = R.id.news_image_right;
      ImageView newsImageRight = ViewBindings.findChildViewById(rootView, id);
      if (newsImageRight == null) {
        break missingId;
      }

      id = R.id.news_style_image;
      ImageView newsStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (newsStyleImage == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      LinearLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      // The root is not searched for by id; the lookup looks beneath rootView, so the root is cast
      // instead. If rootView is not a LinearLayout, the cast throws ClassCastException here, after
      // the nine lookups above and before the rest.
      LinearLayout serviceListItem4Layout = (LinearLayout) rootView;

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

      // Reached only when all lookups above returned non-null views. The second cast of rootView
      // gives the root field the same object as serviceListItem4Layout.
      return new ServiceListItem4Binding((LinearLayout) rootView, arrowIv, columnName,
          concernReporterListview, newsImageCollectionIcon, newsImageCollectionText, newsImageLeft,
          newsImageRight, newsStyleImage, serviceItemLayout, serviceListItem4Layout,
          serviceListItemCategory, serviceListItemCommentCount, serviceListItemCommentImage,
          serviceListItemCommentLayout, serviceListItemTime, serviceListItemTitle,
          subcolunmDivideLineBottom, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
          subtopicNameLayout, subtopicNameTitle, time24, time24Image, time24LineLayout, verticalLine);
    }
    // Runs only after a break, with id set to the first missing view. getResourceName formats it
    // as package:id/entry for the message, and throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Any views already found are discarded. The caller receives either a fully populated binding
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
