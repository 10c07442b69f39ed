/*
 * Binds the manage_my_focus_layout resource to final, typed references for its RelativeLayout root
 * and nineteen child views that are looked up by id. Both inflate methods build the view tree and
 * hand it to bind. bind can also wrap a tree that was inflated elsewhere. bind resolves the ids
 * one at a time in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException that names the first id it could not find, so a binding never
 * exists with a null field.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;

public final class ManageMyFocusLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind
   * passes the cast root to both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout bjhLine;

  @NonNull
  public final RecyclerView bjhList;

  @NonNull
  public final TextView bjhMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ScrollView channelLayout;

  @NonNull
  public final RelativeLayout columnLine;

  @NonNull
  public final RecyclerView columnList;

  @NonNull
  public final TextView columnMore;

  @NonNull
  public final ImageView manageMyFocusIv;

  @NonNull
  public final LinearLayout manageMyFocusLayout;

  @NonNull
  public final TextView manageMyFocusTv;

  @NonNull
  public final RelativeLayout reporterLine;

  @NonNull
  public final RecyclerView reporterList;

  @NonNull
  public final TextView reporterMore;

  /**
   * Not looked up by id. bind fills it with the root view itself (rootLayout), so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout subscribeMainLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout topicLine;

  /**
   * Unlike the bjh, column and reporter lists, which are RecyclerViews, the topic list is a
   * TagFlowLayout from an outside flow-layout library.
   */
  @NonNull
  public final TagFlowLayout topicList;

  @NonNull
  public final TextView topicMore;

  /**
   * Called only from bind, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ManageMyFocusLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout bjhLine, @NonNull RecyclerView bjhList, @NonNull TextView bjhMore,
      @NonNull ImageView btnReturn, @NonNull ScrollView channelLayout,
      @NonNull RelativeLayout columnLine, @NonNull RecyclerView columnList,
      @NonNull TextView columnMore, @NonNull ImageView manageMyFocusIv,
      @NonNull LinearLayout manageMyFocusLayout, @NonNull TextView manageMyFocusTv,
      @NonNull RelativeLayout reporterLine, @NonNull RecyclerView reporterList,
      @NonNull TextView reporterMore, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout subscribeMainLayout, @NonNull LinearLayout titleBar,
      @NonNull RelativeLayout topicLine, @NonNull TagFlowLayout topicList,
      @NonNull TextView topicMore) {
    this.rootView_ = rootView_;
    this.bjhLine = bjhLine;
    this.bjhList = bjhList;
    this.bjhMore = bjhMore;
    this.btnReturn = btnReturn;
    this.channelLayout = channelLayout;
    this.columnLine = columnLine;
    this.columnList = columnList;
    this.columnMore = columnMore;
    this.manageMyFocusIv = manageMyFocusIv;
    this.manageMyFocusLayout = manageMyFocusLayout;
    this.manageMyFocusTv = manageMyFocusTv;
    this.reporterLine = reporterLine;
    this.reporterList = reporterList;
    this.reporterMore = reporterMore;
    this.rootView = rootView;
    this.subscribeMainLayout = subscribeMainLayout;
    this.titleBar = titleBar;
    this.topicLine = topicLine;
    this.topicList = topicList;
    this.topicMore = topicMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ManageMyFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. The root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageMyFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies matching layout
    // params, and the view is added by hand below. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.manage_my_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ManageMyFocusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the id that failed. The checks stop at the first miss: if both bjh_list and topic_more were
    // absent, only bjh_list would be reported.
    missingId: {
      id = R.id.bjh_line;
      // The generic lookup is cast to RelativeLayout on assignment. A view with this id but of
      // another type throws ClassCastException instead of being reported as missing.
      RelativeLayout bjhLine = ViewBindings.findChildViewById(rootView, id);
      if (bjhLine == null) {
        break missingId;
      }

      id = R.id.bjh_list;
      RecyclerView bjhList = ViewBindings.findChildViewById(rootView, id);
      if (bjhList == null) {
        break missingId;
      }

      id = R.id.bjh_more;
      TextView bjhMore = ViewBindings.findChildViewById(rootView, id);
      if (bjhMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      ScrollView channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.column_line;
      RelativeLayout columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.column_list;
      RecyclerView columnList = ViewBindings.findChildViewById(rootView, id);
      if (columnList == null) {
        break missingId;
      }

      id = R.id.column_more;
      TextView columnMore = ViewBindings.findChildViewById(rootView, id);
      if (columnMore == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_iv;
      ImageView manageMyFocusIv = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusIv == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_layout;
      LinearLayout manageMyFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusLayout == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_tv;
      TextView manageMyFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusTv == null) {
        break missingId;
      }

      id = R.id.reporter_line;
      RelativeLayout reporterLine = ViewBindings.findChildViewById(rootView, id);
      if (reporterLine == null) {
        break missingId;
      }

      id = R.id.reporter_list;
      RecyclerView reporterList = ViewBindings.findChildViewById(rootView, id);
      if (reporterList == null) {
        break missingId;
      }

      id = R.id.reporter_more;
      TextView reporterMore = ViewBindings.findChildViewById(rootView, id);
      if (reporterMore == null) {
        break missingId;
      }

      // The root is cast here, after the first fourteen lookups and before the last five. A root
      // that is not a RelativeLayout therefore throws ClassCastException here, even if one of the
      // remaining ids is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.subscribe_main_layout;
      LinearLayout subscribeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMainLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_line;
      RelativeLayout topicLine = ViewBindings.findChildViewById(rootView, id);
      if (topicLine == null) {
        break missingId;
      }

      id = R.id.topic_list;
      TagFlowLayout topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.topic_more;
      TextView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, while rootLayout feeds the public
      // rootView field. Both end up referring to one object.
      return new ManageMyFocusLayoutBinding((RelativeLayout) rootView, bjhLine, bjhList, bjhMore,
          btnReturn, channelLayout, columnLine, columnList, columnMore, manageMyFocusIv,
          manageMyFocusLayout, manageMyFocusTv, reporterLine, reporterList, reporterMore, rootLayout,
          subscribeMainLayout, titleBar, topicLine, topicList, topicMore);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing bjh_line gives a message ending in id/bjh_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
