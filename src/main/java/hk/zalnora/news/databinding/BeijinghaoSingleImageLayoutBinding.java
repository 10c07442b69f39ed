/*
 * Binds the beijinghao_single_image_layout resource to typed fields. inflate loads the layout and
 * hands its root to bind, which looks up each required child by id and builds the instance only
 * once all of them are found. The nested attention block gets its own
 * BjhUserAttentionLayoutBinding, made from the view found under bjh_user_attention_layout. A
 * missing child stops bind with a NullPointerException naming that id, so a caller holding an
 * instance can use every field without null checks.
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

public final class BeijinghaoSingleImageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts it to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included attention block rather than a raw View; its own fields reach
   * the views inside that block.
   */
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

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BeijinghaoSingleImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivTopicIcon, @NonNull ImageView playImage,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout serviceItemLayout,
      @NonNull RelativeLayout serviceListItemCommentCountRelativeLayout,
      @NonNull TextView tvItemTitle, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
    this.ivItemImage = ivItemImage;
    this.ivTopicIcon = ivTopicIcon;
    this.playImage = playImage;
    this.rlImg = rlImg;
    this.serviceItemLayout = serviceItemLayout;
    this.serviceListItemCommentCountRelativeLayout = serviceListItemCommentCountRelativeLayout;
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
  public static BeijinghaoSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSingleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent only lets the inflater build layout
    // parameters for it, and attaching is done separately below so that bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.beijinghao_single_image_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSingleImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      // findChildViewById looks below rootView and skips rootView itself.
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // Binding the nested layout here, before the later lookups, means its own checks run first.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      // Ids are looked up in alphabetical order, and that order decides which id the error names
      // when several are absent.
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

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // LinearLayout.
      return new BeijinghaoSingleImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, ivItemImage, ivTopicIcon, playImage, rlImg,
          serviceItemLayout, serviceListItemCommentCountRelativeLayout, tvItemTitle, tvTime, tvUnit);
    }
    // Only the first missing id in lookup order is reported. For example, "Missing required view
    // with ID: hk.zalnora.news:id/tv_time" when tv_time is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
