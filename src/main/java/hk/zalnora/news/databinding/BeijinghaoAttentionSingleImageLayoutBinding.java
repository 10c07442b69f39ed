/*
 * Gives typed access to the beijinghao_attention_single_image_layout layout: a LinearLayout root
 * with three ImageViews, three LinearLayouts, four RelativeLayouts and five TextViews. Both
 * inflate overloads build the tree and pass it to bind. Bind looks up the fifteen children by id
 * and only then calls the private constructor, so an instance is never partly filled. Compared
 * with the big-image binding, it adds rl_img, service_item_layout,
 * service_list_item_comment_count_relativeLayout and subcolunm_divide_line_bottom, and lacks
 * service_list_item_title_layout.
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

public final class BeijinghaoAttentionSingleImageLayoutBinding implements ViewBinding {
  /**
   * Kept as the same object bind received, after the cast, so getRoot returns it without another
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final RelativeLayout serviceListItemCommentCountRelativeLayout;

  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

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

  /**
   * Private, so bind is its only caller, and bind invokes it only once all fifteen lookups have
   * returned views.
   */
  private BeijinghaoAttentionSingleImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull ImageView playImage,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout serviceItemLayout,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull RelativeLayout subcolunmDivideLineBottom, @NonNull TextView tvComment,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLikenum, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.playImage = playImage;
    this.rlImg = rlImg;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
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
  public static BeijinghaoAttentionSingleImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new view is not attached and the XML root's layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionSingleImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the layout's own LinearLayout, which bind casts; a given
    // parent still supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.beijinghao_attention_single_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionSingleImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The fifteen lookups run in this order and stop at the first null, so only the earliest
      // missing id is reported; with rl_img and tv_time both absent, the message names rl_img.
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // Each lookup searches only the descendants of rootView, so ids shared with the other
      // attention layouts, like iv_like and tv_comment, cannot reach views of another item.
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

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.service_item_layout;
      RelativeLayout serviceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemLayout == null) {
        break missingId;
      }

      id = R.id.service_list_item_comment_count_relativeLayout;
      RelativeLayout serviceListItemCommentCountRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemCommentCountRelativeLayout == null) {
        break missingId;
      }

      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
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

      // Argument order must match the constructor's parameters. Four RelativeLayouts sit side by
      // side among other same-typed views, so swapping two would compile yet bind the wrong views.
      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new BeijinghaoAttentionSingleImageLayoutBinding((LinearLayout) rootView, ivItemImage,
          ivLike, llComment, llLike, llShare, playImage, rlImg, serviceItemLayout,
          serviceListItemCommentCountRelativeLayout, subcolunmDivideLineBottom, tvComment,
          tvItemTitle, tvLikenum, tvTime, tvUnit);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message ends in,
    // say, id/subcolunm_divide_line_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
