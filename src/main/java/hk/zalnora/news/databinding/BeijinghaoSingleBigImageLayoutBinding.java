/*
 * Holds the views of beijinghao_single_big_image_layout: an included sub-layout wrapped as a
 * BjhUserAttentionLayoutBinding, two ImageViews, a RelativeLayout and three TextViews. inflate
 * builds the tree and passes it to bind. bind locates and binds the sub-layout first, then checks
 * the remaining six ids in a fixed order. The first absent id ends bind with a
 * NullPointerException naming it; otherwise the root, cast to LinearLayout, and all found views go
 * to the private constructor.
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

public final class BeijinghaoSingleBigImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id bjh_user_attention_layout, so its fields address views inside that
   * included block.
   */
  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout serviceListItemTitleLayout;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoSingleBigImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout, @NonNull ImageView ivItemImage,
      @NonNull ImageView playImage, @NonNull RelativeLayout serviceListItemTitleLayout,
      @NonNull TextView tvItemTitle, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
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
  public static BeijinghaoSingleBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSingleBigImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which is what bind must
    // receive; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.beijinghao_single_big_image_layout, parent, false);
    // A null parent here would throw from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSingleBigImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The included layout is bound before iv_item_image is checked, so if that binding throws,
      // the exception is raised before any later id is examined.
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

      // If service_list_item_title_layout and tv_time are both absent, bind breaks here and the
      // exception names only service_list_item_title_layout.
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

      return new BeijinghaoSingleBigImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, ivItemImage, playImage, serviceListItemTitleLayout,
          tvItemTitle, tvTime, tvUnit);
    }
    // id holds the value set before the failing lookup, converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
