/*
 * Exposes the eleven required child views of beijinghao_attention_two_image_layout as typed fields
 * over one inflated tree. inflate creates the tree from the layout resource and passes it to bind,
 * and bind can also be called on a tree inflated elsewhere. Lookups run one id at a time under the
 * root, and the object is built only after all succeed. The first absent id ends the search with a
 * NullPointerException naming it. Apart from the absent center image, the fields and lookup order
 * match BeijinghaoAttentionThreeImageLayoutBinding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Fields are public and final, set once by the private constructor, so callers read them directly
 * instead of searching the tree again.
 */
public final class BeijinghaoAttentionTwoImageLayoutBinding implements ViewBinding {
  /**
   * The root view given to bind, after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView newsImageLeft;

  @NonNull
  public final ImageView newsImageRight;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoAttentionTwoImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull ImageView newsImageLeft,
      @NonNull ImageView newsImageRight, @NonNull TextView tvComment,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLikenum, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.newsImageLeft = newsImageLeft;
    this.newsImageRight = newsImageRight;
    this.tvComment = tvComment;
    this.tvItemTitle = tvItemTitle;
    this.tvLikenum = tvLikenum;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoAttentionTwoImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the result is detached and its root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionTwoImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // the parent, letting bind run on the right view; attaching is a separate step.
    View root = inflater.inflate(R.layout.beijinghao_attention_two_image_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionTwoImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step first writes the id, then looks it up, so at the break id names exactly the view
      // not found; for example, a layout lacking only tv_unit passes ten checks and fails on the
      // eleventh.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new BeijinghaoAttentionTwoImageLayoutBinding((LinearLayout) rootView, ivLike,
          llComment, llLike, llShare, newsImageLeft, newsImageRight, tvComment, tvItemTitle,
          tvLikenum, tvTime, tvUnit);
    }
    // Converts the saved id to its resource name so the exception text identifies the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
