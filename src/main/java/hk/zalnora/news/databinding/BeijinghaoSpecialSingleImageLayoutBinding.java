/*
 * Binds beijinghao_special_single_image_layout, which carries the same views as the single-image
 * layout plus a container under subcolunm_divide_line_bottom. inflate builds the view tree without
 * letting the inflater attach it, adds it to the parent if asked, then hands the root to bind.
 * bind checks eleven ids in alphabetical order, binds the nested attention block as soon as its
 * view is found, and constructs the instance only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first absent id.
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

public final class BeijinghaoSpecialSingleImageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout serviceItemLayout;

  @NonNull
  public final RelativeLayout serviceListItemCommentCountRelativeLayout;

  /**
   * A RelativeLayout found under subcolunm_divide_line_bottom; it is the only view here that the
   * single-image binding does not hold.
   */
  @NonNull
  public final RelativeLayout subcolunmDivideLineBottom;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so every instance passes through bind and all twelve arguments are known to be
   * non-null.
   */
  private BeijinghaoSpecialSingleImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivTopicIcon, @NonNull ImageView playImage,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout serviceItemLayout,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull RelativeLayout subcolunmDivideLineBottom, @NonNull TextView tvItemTitle,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
    this.ivItemImage = ivItemImage;
    this.ivTopicIcon = ivTopicIcon;
    this.playImage = playImage;
    this.rlImg = rlImg;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
    this.subcolunmDivideLineBottom = subcolunmDivideLineBottom;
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
  public static BeijinghaoSpecialSingleImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSpecialSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always this layout's top view; attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.beijinghao_special_single_image_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSpecialSingleImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // Binding the nested block here means its lookups run before any of the ids below.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_topic_icon;
      ImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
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

      // Checked after the service_ ids and before the tv_ ids, keeping to the alphabetical order
      // of the lookups.
      id = R.id.subcolunm_divide_line_bottom;
      RelativeLayout subcolunmDivideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (subcolunmDivideLineBottom == null) {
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

      // Reached only after all eleven lookups succeed; the cast assumes the top element is a
      // LinearLayout.
      return new BeijinghaoSpecialSingleImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, ivItemImage, ivTopicIcon, playImage, rlImg,
          serviceItemLayout, serviceListItemCommentCountRelativeLayout, subcolunmDivideLineBottom,
          tvItemTitle, tvTime, tvUnit);
    }
    // For example, if subcolunm_divide_line_bottom and tv_unit are both absent, the walk stops at
    // the former, so the message ends with "id/subcolunm_divide_line_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
