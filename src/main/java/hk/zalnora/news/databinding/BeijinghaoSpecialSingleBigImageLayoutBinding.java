/*
 * Binds beijinghao_special_single_big_image_layout: the attention block, two image views, a title
 * container and three text views. Either inflate overload ends in bind, which walks the seven ids
 * in a fixed alphabetical order, wraps the attention block in its own binding and constructs the
 * instance only after every lookup has succeeded. The first missing id ends the walk and is
 * reported through a NullPointerException, so no partly filled instance is ever returned.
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

public final class BeijinghaoSpecialSingleBigImageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, only cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView playImage;

  /**
   * Unlike the single-image binding, this one holds a title container and has no rl_img,
   * iv_topic_icon or comment-count view.
   */
  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoSpecialSingleBigImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull ImageView ivItemImage, @NonNull ImageView playImage,
      @NonNull RelativeLayout serviceListItemTitleLayout, @NonNull TextView tvItemTitle,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
    this.ivItemImage = ivItemImage;
    this.playImage = playImage;
    this.serviceListItemTitleLayout = serviceListItemTitleLayout;
    this.tvItemTitle = tvItemTitle;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoSpecialSingleBigImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes get no container to resolve against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSpecialSingleBigImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself and
    // not parent.
    View root = inflater.inflate(R.layout.beijinghao_special_single_big_image_layout, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSpecialSingleBigImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks come first.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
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

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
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

      // All seven lookups passed; the cast needs the layout's top element to be a LinearLayout.
      return new BeijinghaoSpecialSingleBigImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, ivItemImage, playImage, serviceListItemTitleLayout,
          tvItemTitle, tvTime, tvUnit);
    }
    // Suppose a layout lacks play_image but has the ids checked before it. This then yields
    // "Missing required view with ID: hk.zalnora.news:id/play_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
