/*
 * Holds typed references to the views of the apply_bjh_list layout: a LinearLayout root with a
 * RecyclerView, text and image views, and several nested Relative and Linear layouts. Both inflate
 * overloads build the view tree without attaching it, optionally add it to the parent, and pass
 * the root to bind. bind looks up each required child by id in a fixed order and builds the
 * holder. If any child is absent it throws a NullPointerException naming the first missing id, so
 * a caller gets either a binding with every field set or no binding at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Instances come only from bind, and every field is final and set once in the constructor, so a
 * binding always refers to the one view tree it was built from.
 */
public final class ApplyBjhListLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is filled from the same root view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView applyBjhList;

  @NonNull
  public final TextView bjhAll;

  @NonNull
  public final ImageView bjhAllBg;

  @NonNull
  public final ImageView bjhAllIv;

  @NonNull
  public final RelativeLayout bjhAllLayout;

  @NonNull
  public final TextView bjhApply;

  @NonNull
  public final LinearLayout bjhApplyLayout;

  /**
   * Not looked up as a child: bind fills it with the root itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout rootView;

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
  public final ImageView verticalLine;

  private ApplyBjhListLayoutBinding(@NonNull LinearLayout rootView_, @NonNull RecyclerView applyBjhList,
      @NonNull TextView bjhAll, @NonNull ImageView bjhAllBg, @NonNull ImageView bjhAllIv,
      @NonNull RelativeLayout bjhAllLayout, @NonNull TextView bjhApply,
      @NonNull LinearLayout bjhApplyLayout, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout subcolunmDivideLineTop, @NonNull RelativeLayout subtopicLoadmore,
      @NonNull TextView subtopicMore, @NonNull RelativeLayout subtopicNameLayout,
      @NonNull TextView subtopicNameTitle, @NonNull ImageView verticalLine) {
    this.rootView_ = rootView_;
    this.applyBjhList = applyBjhList;
    this.bjhAll = bjhAll;
    this.bjhAllBg = bjhAllBg;
    this.bjhAllIv = bjhAllIv;
    this.bjhAllLayout = bjhAllLayout;
    this.bjhApply = bjhApply;
    this.bjhApplyLayout = bjhApplyLayout;
    this.rootView = rootView;
    this.subcolunmDivideLineTop = subcolunmDivideLineTop;
    this.subtopicLoadmore = subtopicLoadmore;
    this.subtopicMore = subtopicMore;
    this.subtopicNameLayout = subtopicNameLayout;
    this.subtopicNameTitle = subtopicNameTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ApplyBjhListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBjhListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than parent, which is
    // the view bind expects; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.apply_bjh_list_layout, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBjhListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent the error names the
      // earliest, apply_bjh_list before bjh_all and so on.
      id = R.id.apply_bjh_list;
      RecyclerView applyBjhList = ViewBindings.findChildViewById(rootView, id);
      if (applyBjhList == null) {
        break missingId;
      }

      id = R.id.bjh_all;
      TextView bjhAll = ViewBindings.findChildViewById(rootView, id);
      if (bjhAll == null) {
        break missingId;
      }

      id = R.id.bjh_all_bg;
      ImageView bjhAllBg = ViewBindings.findChildViewById(rootView, id);
      if (bjhAllBg == null) {
        break missingId;
      }

      id = R.id.bjh_all_iv;
      ImageView bjhAllIv = ViewBindings.findChildViewById(rootView, id);
      if (bjhAllIv == null) {
        break missingId;
      }

      id = R.id.bjh_all_layout;
      RelativeLayout bjhAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhAllLayout == null) {
        break missingId;
      }

      id = R.id.bjh_apply;
      TextView bjhApply = ViewBindings.findChildViewById(rootView, id);
      if (bjhApply == null) {
        break missingId;
      }

      id = R.id.bjh_apply_layout;
      LinearLayout bjhApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhApplyLayout == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.vertical_line;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, once as the
      // private root and once as the public rootView field.
      return new ApplyBjhListLayoutBinding((LinearLayout) rootView, applyBjhList, bjhAll, bjhAllBg,
          bjhAllIv, bjhAllLayout, bjhApply, bjhApplyLayout, rootView_, subcolunmDivideLineTop,
          subtopicLoadmore, subtopicMore, subtopicNameLayout, subtopicNameTitle, verticalLine);
    }
    // getResourceName turns the int id into a readable name such as "hk.zalnora.news:id/bjh_all" for
    // the message. An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops one of these ids fails here at bind time rather than later, when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
