/*
 * Binds the beijinghao_three_image_layout view tree to typed fields: an included attention block,
 * three images (center, left, right) and three text views. inflate inflates the layout without
 * attaching it, optionally adds it to the given parent, and then hands the root to bind. bind
 * finds every required child under the root and builds the binding through the private
 * constructor. The root is cast to LinearLayout, so any other root type fails with a
 * ClassCastException.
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

public final class BeijinghaoThreeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the view under bjh_user_attention_layout, giving access to the
   * included layout's own children.
   */
  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  /**
   * The extra image that the two-image bindings lack; it is looked up first among the images.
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

  private BeijinghaoThreeImageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BeijinghaoThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout parameters of the root have no container to resolve against
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoThreeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root; parent, if
    // given, is used only to build its layout parameters.
    View root = inflater.inflate(R.layout.beijinghao_three_image_layout, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoThreeImageLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // The labeled block exits early on the first null lookup, and id keeps the value that failed.
    missingId: {
      View bjhUserAttentionLayout;
      id = R.id.bjh_user_attention_layout;
      bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before the image and text lookups.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      // Order matters for the error: if both news_image_center and news_image_left are missing,
      // the break happens here, so the message names news_image_center only.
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

      // Only reached when all seven lookups succeeded.
      return new BeijinghaoThreeImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, newsImageCenter, newsImageLeft, newsImageRight,
          tvItemTitle, tvTime, tvUnit);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
