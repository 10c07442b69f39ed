/*
 * Binds the views of the service_list_item_keyword layout to typed fields so callers can reach
 * them without looking each one up again. The inflate overloads inflate the layout and pass the
 * new root to bind. bind finds each required descendant by id, stops at the first one missing, and
 * only then calls the private constructor. A binding is therefore either complete, with every
 * field non-null and inside the tree returned by getRoot, or never created.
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

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;
import hk.zalnora.news.view.RelativeLayoutNesting;

/**
 * Instances come only from bind, since the constructor is private. Each one holds references into
 * a single view tree and no other state.
 */
public final class ServiceListItemKeywordBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in studyTopLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView iconUpDown;

  @NonNull
  public final TextView listMoreTv;

  @NonNull
  public final TextView listTitleTv;

  @NonNull
  public final ListViewNesting newsListview;

  @NonNull
  public final RelativeLayoutNesting serviceListItemLayout;

  /**
   * Not found by id: bind fills it with the root itself cast to LinearLayout, so it is the same
   * view as rootView.
   */
  @NonNull
  public final LinearLayout studyTopLayout;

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
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView verticalLine;

  /**
   * Private, so every instance has passed the lookups in bind first; it only stores its arguments.
   */
  private ServiceListItemKeywordBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull ImageView iconUpDown, @NonNull TextView listMoreTv, @NonNull TextView listTitleTv,
      @NonNull ListViewNesting newsListview, @NonNull RelativeLayoutNesting serviceListItemLayout,
      @NonNull LinearLayout studyTopLayout, @NonNull RelativeLayout subcolunmDivideLineTop,
      @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
      @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView verticalLine) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.iconUpDown = iconUpDown;
    this.listMoreTv = listMoreTv;
    this.listTitleTv = listTitleTv;
    this.newsListview = newsListview;
    this.serviceListItemLayout = serviceListItemLayout;
    this.studyTopLayout = studyTopLayout;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.tagFlowLayout = tagFlowLayout;
    this.titleLayout = titleLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from the
    // parent without adding it; the explicit addView below does the attaching. A true
    // attachToParent with a null parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.service_list_item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemKeywordBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one not found leaves the block with its id.
    int id;
    // Labeled block: each break skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.icon_iv;
      // findChildViewById searches only the children of rootView and their descendants and returns
      // null when none has the id; the generic result is cast to the declared type on assignment.
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.icon_up_down;
      ImageView iconUpDown = ViewBindings.findChildViewById(rootView, id);
      if (iconUpDown == null) {
        break missingId;
      }

      id = R.id.list_more_tv;
      TextView listMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listMoreTv == null) {
        break missingId;
      }

      id = R.id.list_title_tv;
      TextView listTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTv == null) {
        break missingId;
      }

      id = R.id.news_listview;
      ListViewNesting newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      id = R.id.service_list_item_layout;
      RelativeLayoutNesting serviceListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never matches the root's
      // own id. A root that is not a LinearLayout fails here with ClassCastException, but only
      // after the six lookups above have succeeded.
      LinearLayout studyTopLayout = (LinearLayout) rootView;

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

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so the constructor receives fifteen
      // non-null views plus the root.
      return new ServiceListItemKeywordBinding((LinearLayout) rootView, iconIv, iconUpDown,
          listMoreTv, listTitleTv, newsListview, serviceListItemLayout, studyTopLayout,
          subcolunmDivideLineTop, subtopicLoadmore, subtopicMore, subtopicNameLayout,
          subtopicNameTitle, tagFlowLayout, titleLayout, verticalLine);
    }
    // Turns the int id into its full resource name for the message; with icon_iv found and
    // icon_up_down missing, the name ends in id/icon_up_down. The local may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
