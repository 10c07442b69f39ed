/*
 * Binds beijinghao_no_image_layout: three TextViews and one included sub-layout, which is exposed
 * as its own BjhUserAttentionLayoutBinding rather than as a plain view. bind finds the
 * sub-layout's root by id, binds it through BjhUserAttentionLayoutBinding.bind, then checks the
 * three text views in order. A missing id at this level throws a NullPointerException naming it,
 * and the root is cast to LinearLayout.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BeijinghaoNoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, so its child views are reached through its own fields rather than
   * directly on this class.
   */
  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUnit1;

  private BeijinghaoNoImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BjhUserAttentionLayoutBinding bjhUserAttentionLayout,
      @NonNull TextView tvItemTitle1, @NonNull TextView tvTime1, @NonNull TextView tvUnit1) {
    this.rootView = rootView;
    this.bjhUserAttentionLayout = bjhUserAttentionLayout;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvTime1 = tvTime1;
    this.tvUnit1 = tvUnit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attachment, no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beijinghao_no_image_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, since addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoNoImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_item_title1 is looked up, so if it throws, that exception
      // surfaces ahead of any check on this layout's own text views.
      BjhUserAttentionLayoutBinding binding_bjhUserAttentionLayout = BjhUserAttentionLayoutBinding.bind(bjhUserAttentionLayout);

      id = R.id.tv_item_title1;
      TextView tvItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      return new BeijinghaoNoImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, tvItemTitle1, tvTime1, tvUnit1);
    }
    // Only ids looked up at this level reach here; the name comes from getResourceName on the id
    // stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
