/*
 * Binds the topic_main_layout resource to typed references for sixteen views with IDs under a
 * LinearLayout root. Among those views are a HorizontalListView, a KJListViewExt list and several
 * ImageViews. The inflate overloads only create the view tree and pass it to bind, which does all
 * lookups and the single construction. The constructor is private, so callers get an instance only
 * through those static methods, with every field non-null and final. Nothing is cached: each bind
 * call returns a new object over the tree it is given.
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
import hk.zalnora.news.view.KJListViewExt;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class TopicMainLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, not a child found by ID. getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shortCut;

  /**
   * Declared as the library's HorizontalListView. The lookup result is cast on assignment in bind,
   * so a view of another class under sub_column_listview throws ClassCastException there.
   */
  @NonNull
  public final HorizontalListView subColumnListview;

  @NonNull
  public final TextView time24;

  @NonNull
  public final ImageView time24Bg;

  @NonNull
  public final RelativeLayout topicLayout;

  /**
   * Declared as the app's KJListViewExt; the same cast-on-assignment rule applies to
   * topic_listview.
   */
  @NonNull
  public final KJListViewExt topicListview;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final RelativeLayout view24TimeTop;

  @NonNull
  public final RelativeLayout viewNeedOffset;

  @NonNull
  public final LinearLayout viewTop;

  private TopicMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnMore,
      @NonNull ImageView btnReturn, @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView searchIcon,
      @NonNull ImageView shortCut, @NonNull HorizontalListView subColumnListview,
      @NonNull TextView time24, @NonNull ImageView time24Bg, @NonNull RelativeLayout topicLayout,
      @NonNull KJListViewExt topicListview, @NonNull TextView topicTitle,
      @NonNull RelativeLayout view24TimeTop, @NonNull RelativeLayout viewNeedOffset,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.layoutBtnShare = layoutBtnShare;
    this.searchIcon = searchIcon;
    this.shortCut = shortCut;
    this.subColumnListview = subColumnListview;
    this.time24 = time24;
    this.time24Bg = time24Bg;
    this.topicLayout = topicLayout;
    this.topicListview = topicListview;
    this.topicTitle = topicTitle;
    this.view24TimeTop = view24TimeTop;
    this.viewNeedOffset = viewNeedOffset;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout parameters from a
   * container and is left unattached.
   */
  @NonNull
  public static TopicMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflate argument is always false even when attachToParent is true. With true,
   * inflate would return the parent instead of the layout root, and bind would then search and
   * cast the wrong view. The root is therefore added with parent.addView afterwards, which
   * requires a non-null parent.
   */
  @NonNull
  public static TopicMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // The sixteen lookups follow the constructor's argument order, and the first null result ends
    // the block; views after it are never searched. Example: if only view_top is missing, fifteen
    // lookups succeed and id is R.id.view_top when the break is taken.
    missingId: {
      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.short_cut;
      ImageView shortCut = ViewBindings.findChildViewById(rootView, id);
      if (shortCut == null) {
        break missingId;
      }

      id = R.id.sub_column_listview;
      HorizontalListView subColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (subColumnListview == null) {
        break missingId;
      }

      id = R.id.time_24;
      TextView time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.time_24_bg;
      ImageView time24Bg = ViewBindings.findChildViewById(rootView, id);
      if (time24Bg == null) {
        break missingId;
      }

      id = R.id.topic_layout;
      RelativeLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_listview;
      KJListViewExt topicListview = ViewBindings.findChildViewById(rootView, id);
      if (topicListview == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.view_24_time_top;
      RelativeLayout view24TimeTop = ViewBindings.findChildViewById(rootView, id);
      if (view24TimeTop == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null. The root cast comes last, so a
      // missing child is reported before a root of the wrong type.
      return new TopicMainLayoutBinding((LinearLayout) rootView, btnMore, btnReturn, imgBack,
          imgMore, layoutBtnShare, searchIcon, shortCut, subColumnListview, time24, time24Bg,
          topicLayout, topicListview, topicTitle, view24TimeTop, viewNeedOffset, viewTop);
    }
    // getResourceName turns the int ID into its full resource name so the message is readable. It
    // throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
