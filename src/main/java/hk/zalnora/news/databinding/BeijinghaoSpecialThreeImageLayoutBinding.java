/*
 * Binds beijinghao_special_three_image_layout: the nested attention block, three image views named
 * center, left and right, and three text views. inflate builds the tree and routes its root to
 * bind, which finds the seven required ids one after another and constructs the instance only
 * after all are present. A missing id stops the search and surfaces as a NullPointerException
 * naming it, so callers never get a binding with null fields.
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

public final class BeijinghaoSpecialThreeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  /**
   * Fields and lookups follow alphabetical id order, so center comes before left and right; this
   * says nothing about their placement on screen.
   */
  @NonNull
  public final ImageView newsImageCenter;

  @NonNull
  public final ImageView newsImageLeft;

  @NonNull
  public final ImageView newsImageRight;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoSpecialThreeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull ImageView newsImageCenter, @NonNull ImageView newsImageLeft,
      @NonNull ImageView newsImageRight, @NonNull TextView tvItemTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
    this.newsImageCenter = newsImageCenter;
    this.newsImageLeft = newsImageLeft;
    this.newsImageRight = newsImageRight;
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
  public static BeijinghaoSpecialThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSpecialThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's top view even when parent
    // is given.
    View root = inflater.inflate(R.layout.beijinghao_special_three_image_layout, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSpecialThreeImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The nested block is bound as soon as its view is found, before the image lookups.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      // If several images are absent, the center one is reported, since it is checked first.
      id = R.id.news_image_center;
      ImageView newsImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCenter == null) {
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

      // Every lookup passed; the cast fails with a ClassCastException if the top element is not a
      // LinearLayout.
      return new BeijinghaoSpecialThreeImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, newsImageCenter, newsImageLeft, newsImageRight,
          tvItemTitle, tvTime, tvUnit);
    }
    // getResourceName gives "package:type/entry", for example "hk.zalnora.news:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only this first missing id is named; any later absent ids go unreported until it is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
