/*
 * Binds the manage_subscribe_layout resource to final, typed references for its RelativeLayout
 * root and twenty-one child views. Two of these are grid views of the app's own DragGridView2 and
 * OtherGridView2 types. The inflate methods create the view tree and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind finds the ids in a fixed order and constructs the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first id
 * that is missing.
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
import hk.zalnora.news.view.DragGridView2;
import hk.zalnora.news.view.OtherGridView2;

public final class ManageSubscribeLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns. Unlike the child views, it is not found by
   * id. It is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Declared as a LinearLayout, while the bjh, column, reporter and topic line views are
   * RelativeLayouts. A view of another type under channel_line fails the cast in bind.
   */
  @NonNull
  public final LinearLayout channelLine;

  @NonNull
  public final RelativeLayout columnLine;

  @NonNull
  public final RecyclerView columnList;

  @NonNull
  public final TextView columnMore;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView myCategoryText;

  @NonNull
  public final OtherGridView2 otherGridView;

  @NonNull
  public final RelativeLayout reporterLine;

  @NonNull
  public final RecyclerView reporterList;

  @NonNull
  public final TextView reporterMore;

  @NonNull
  public final LinearLayout subscribeMainLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RelativeLayout topicLine;

  @NonNull
  public final TagFlowLayout topicList;

  @NonNull
  public final TextView topicMore;

  @NonNull
  public final DragGridView2 userGridView;

  /**
   * Reached only from bind once all twenty-one lookups have returned non-null views.
   */
  private ManageSubscribeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bjhLine, @NonNull RecyclerView bjhList, @NonNull TextView bjhMore,
      @NonNull ImageView btnReturn, @NonNull ScrollView channelLayout,
      @NonNull LinearLayout channelLine, @NonNull RelativeLayout columnLine,
      @NonNull RecyclerView columnList, @NonNull TextView columnMore, @NonNull TextView editText,
      @NonNull TextView myCategoryText, @NonNull OtherGridView2 otherGridView,
      @NonNull RelativeLayout reporterLine, @NonNull RecyclerView reporterList,
      @NonNull TextView reporterMore, @NonNull LinearLayout subscribeMainLayout,
      @NonNull LinearLayout titleBar, @NonNull RelativeLayout topicLine,
      @NonNull TagFlowLayout topicList, @NonNull TextView topicMore,
      @NonNull DragGridView2 userGridView) {
    this.rootView = rootView;
    this.bjhLine = bjhLine;
    this.bjhList = bjhList;
    this.bjhMore = bjhMore;
    this.btnReturn = btnReturn;
    this.channelLayout = channelLayout;
    this.channelLine = channelLine;
    this.columnLine = columnLine;
    this.columnList = columnList;
    this.columnMore = columnMore;
    this.editText = editText;
    this.myCategoryText = myCategoryText;
    this.otherGridView = otherGridView;
    this.reporterLine = reporterLine;
    this.reporterList = reporterList;
    this.reporterMore = reporterMore;
    this.subscribeMainLayout = subscribeMainLayout;
    this.titleBar = titleBar;
    this.topicLine = topicLine;
    this.topicList = topicList;
    this.topicMore = topicMore;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.manage_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubscribeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup so that, after a break out of the block, it names the view
    // that was not found. Order matters: with both edit_text and userGridView missing, the message
    // names edit_text.
    missingId: {
      id = R.id.bjh_line;
      // Each assignment casts the generic lookup result to the field's type. An id bound to a view
      // of another type therefore throws ClassCastException here, not the missing-view error.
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

      id = R.id.channel_line;
      LinearLayout channelLine = ViewBindings.findChildViewById(rootView, id);
      if (channelLine == null) {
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

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.my_category_text;
      TextView myCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryText == null) {
        break missingId;
      }

      id = R.id.otherGridView;
      // The ids otherGridView and userGridView are spelled in camelCase in the resources, and the
      // lookups must use them exactly as declared.
      OtherGridView2 otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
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

      id = R.id.userGridView;
      DragGridView2 userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. Any missing id is therefore
      // reported before a root of the wrong type could raise ClassCastException.
      return new ManageSubscribeLayoutBinding((RelativeLayout) rootView, bjhLine, bjhList, bjhMore,
          btnReturn, channelLayout, channelLine, columnLine, columnList, columnMore, editText,
          myCategoryText, otherGridView, reporterLine, reporterList, reporterMore,
          subscribeMainLayout, titleBar, topicLine, topicList, topicMore, userGridView);
    }
    // Builds the message from the full resource name, in package:type/entry form, of the id left
    // by the failed step. For example, a missing title_bar yields a name ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
