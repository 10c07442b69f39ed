/*
 * Binds the service_list_horizontal layout, a RelativeLayout root exposed through sixteen typed
 * fields: five TextViews, two ImageViews, seven RelativeLayouts, one LinearLayout and one
 * HorizontalListView. Fifteen of them are found by ID lookups in bind, and one is the root itself.
 * Either inflate overload builds the tree and calls bind. bind walks the lookups in a fixed order
 * and builds the binding only if all succeed; otherwise it throws, naming the first ID not found.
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

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ServiceListHorizontalBinding implements ViewBinding {
  /**
   * Same object as serviceListItemLayout, since bind sets both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView horizontalTopImage;

  @NonNull
  public final RelativeLayout horizontalTopLayout;

  @NonNull
  public final RelativeLayout horizontalTopTitleLayout;

  @NonNull
  public final TextView moreTv;

  /**
   * Custom widget class. If the view with this ID in the layout is of another class, the
   * assignment in bind throws ClassCastException rather than reporting the view as missing.
   */
  @NonNull
  public final HorizontalListView newsHorizontalListview;

  @NonNull
  public final LinearLayout newsHorizontalListviewLayout;

  @NonNull
  public final TextView serviceListItemHuatiTxt;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field can never be reported
   * missing and always equals getRoot().
   */
  @NonNull
  public final RelativeLayout serviceListItemLayout;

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
  public final TextView titleTv;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so bind is the only way in, which guarantees each argument was found or is the root.
   * The argument order must match the call in bind: many adjacent parameters share a type, so a
   * swap would compile without error.
   */
  private ServiceListHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView horizontalTopImage, @NonNull RelativeLayout horizontalTopLayout,
      @NonNull RelativeLayout horizontalTopTitleLayout, @NonNull TextView moreTv,
      @NonNull HorizontalListView newsHorizontalListview,
      @NonNull LinearLayout newsHorizontalListviewLayout, @NonNull TextView serviceListItemHuatiTxt,
      @NonNull RelativeLayout serviceListItemLayout,
      @NonNull RelativeLayout subcolunmDivideLineBottom,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull TextView titleTv,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.horizontalTopImage = horizontalTopImage;
    this.horizontalTopLayout = horizontalTopLayout;
    this.horizontalTopTitleLayout = horizontalTopTitleLayout;
    this.moreTv = moreTv;
    this.newsHorizontalListview = newsHorizontalListview;
    this.newsHorizontalListviewLayout = newsHorizontalListviewLayout;
    this.serviceListItemHuatiTxt = serviceListItemHuatiTxt;
    this.serviceListItemLayout = serviceListItemLayout;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.titleTv = titleTv;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so a caller
    // adding the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only builds LayoutParams; attaching through addView afterwards
    // keeps the returned root the layout's own, not parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.service_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The fifteen lookups follow the alphabetical order of the ID names. For example, if both
    // more_tv and title_tv are absent, the message names more_tv, because it is checked fourth and
    // title_tv fourteenth.
    missingId: {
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

      id = R.id.horizontal_top_title_layout;
      RelativeLayout horizontalTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.news_horizontal_listview;
      HorizontalListView newsHorizontalListview = ViewBindings.findChildViewById(rootView, id);
      if (newsHorizontalListview == null) {
        break missingId;
      }

      id = R.id.news_horizontal_listview_layout;
      LinearLayout newsHorizontalListviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsHorizontalListviewLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_huati_txt;
      TextView serviceListItemHuatiTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemHuatiTxt == null) {
        break missingId;
      }

      // Placed between lookups and assigned without a check; for a root that is not a
      // RelativeLayout, the cast throws ClassCastException before any later lookup runs.
      RelativeLayout serviceListItemLayout = (RelativeLayout) rootView;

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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The second cast of the root cannot fail
      // here, because the same cast already succeeded above.
      return new ServiceListHorizontalBinding((RelativeLayout) rootView, horizontalTopImage,
          horizontalTopLayout, horizontalTopTitleLayout, moreTv, newsHorizontalListview,
          newsHorizontalListviewLayout, serviceListItemHuatiTxt, serviceListItemLayout,
          subcolunmDivideLineBottom, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
          subtopicNameLayout, subtopicNameTitle, titleTv, verticalLine);
    }
    // id holds the failed lookup, and getResourceName gives a name of the form package:id/entry; a
    // missing vertical_line, for example, yields a message ending in :id/vertical_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
