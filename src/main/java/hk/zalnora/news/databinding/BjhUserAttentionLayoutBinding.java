/*
 * Binds the bjh_user_attention_layout resource, a RelativeLayout root with a CircleImageView, an
 * ImageView, a nested RelativeLayout and two TextViews. inflate builds the tree and calls bind.
 * bind looks up the five children in a fixed order and constructs the binding only when all are
 * found; otherwise it throws naming the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class BjhUserAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof library, so the layout must declare that class under
   * civ_head, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  private BjhUserAttentionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivAttention,
      @NonNull RelativeLayout rlAttention, @NonNull TextView tvAttention,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivAttention = ivAttention;
    this.rlAttention = rlAttention;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhUserAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root. addView attaches the root only when
   * attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static BjhUserAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjh_user_attention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhUserAttentionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Lookups run in the order civ_head, iv_attention, rl_attention, tv_attention, tv_name. If
    // only rl_attention were absent, the first two would be found, id would stop at
    // R.id.rl_attention, and the last two would never be searched.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BjhUserAttentionLayoutBinding((RelativeLayout) rootView, civHead, ivAttention,
          rlAttention, tvAttention, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
