/*
 * Wraps a view tree inflated from the beijinghao_special_two_image_layout resource and holds typed
 * references to its included attention block, two images and three text views. Callers either use
 * inflate, which inflates the layout and hands the new root to bind, or call bind on a view tree
 * they already hold. bind searches for each required child once, so later code reads fields
 * instead of searching the tree again. The root must be a LinearLayout, because bind casts it.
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

public final class BeijinghaoSpecialTwoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout, built by BjhUserAttentionLayoutBinding.bind from the view
   * found under bjh_user_attention_layout; its inner views are reached through this object.
   */
  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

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

  private BeijinghaoSpecialTwoImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull ImageView newsImageLeft, @NonNull ImageView newsImageRight,
      @NonNull TextView tvItemTitle, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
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
  public static BeijinghaoSpecialTwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSpecialTwoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout parameters and inflate
    // returns the layout's own root, not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.beijinghao_special_two_image_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSpecialTwoImageLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; for example, if tv_time is absent, id equals R.id.tv_time when the break runs, and
    // the exception names that resource.
    missingId: {
      View bjhUserAttentionLayout;
      id = R.id.bjh_user_attention_layout;
      bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups run.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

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

      return new BeijinghaoSpecialTwoImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, newsImageLeft, newsImageRight, tvItemTitle, tvTime,
          tvUnit);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
