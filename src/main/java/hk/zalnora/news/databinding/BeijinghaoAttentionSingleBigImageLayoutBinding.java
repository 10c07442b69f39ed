/*
 * Gives typed access to the beijinghao_attention_single_big_image_layout layout: a LinearLayout
 * root with three ImageViews, three LinearLayouts, one RelativeLayout and five TextViews. Both
 * inflate overloads build the tree and pass it to bind. Bind looks up the twelve children by id
 * and only then calls the private constructor, so every public field is non-null. Ids such as
 * iv_like and tv_comment also appear in the other attention layouts. Each lookup searches only the
 * descendants of the root handed to bind, so a binding never picks up another item's views.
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

public final class BeijinghaoAttentionSingleBigImageLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, after its cast, kept so getRoot can return it without another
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
  public final RelativeLayout serviceListItemTitleLayout;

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

  private BeijinghaoAttentionSingleBigImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull ImageView playImage,
      @NonNull RelativeLayout serviceListItemTitleLayout, @NonNull TextView tvComment,
      @NonNull TextView tvItemTitle, @NonNull TextView tvLikenum, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.playImage = playImage;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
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
  public static BeijinghaoAttentionSingleBigImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the XML root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionSingleBigImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the layout's own LinearLayout, which bind casts; a non-null
    // parent still supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.beijinghao_attention_single_big_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionSingleBigImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The twelve lookups run in this order and stop at the first null, so with play_image and
      // tv_unit both absent the message names only play_image.
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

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

      id = R.id.service_list_item_title_layout;
      RelativeLayout serviceListItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemTitleLayout == null) {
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

      // Argument order must match the constructor. Three ImageViews, three LinearLayouts and five
      // TextViews share types, so swapping two would compile yet bind the wrong views. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      return new BeijinghaoAttentionSingleBigImageLayoutBinding((LinearLayout) rootView, ivItemImage,
          ivLike, llComment, llLike, llShare, playImage, serviceListItemTitleLayout, tvComment,
          tvItemTitle, tvLikenum, tvTime, tvUnit);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example ending
    // in id/service_list_item_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
