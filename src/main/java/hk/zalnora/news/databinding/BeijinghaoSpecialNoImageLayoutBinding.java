/*
 * Binds beijinghao_special_no_image_layout, a text-only variant holding the nested attention block
 * plus three text views whose ids end in 1. inflate builds the view tree and passes its root to
 * bind, which checks the four ids in turn and throws a NullPointerException naming the first one
 * absent, so a returned instance has no null fields.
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

public final class BeijinghaoSpecialNoImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BjhUserAttentionLayoutBinding bjhUserAttentionLayout;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUnit1;

  private BeijinghaoSpecialNoImageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BeijinghaoSpecialNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoSpecialNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches inside the inflater, so
    // root is this layout's own top view; attaching, when asked, happens through addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.beijinghao_special_no_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoSpecialNoImageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bjh_user_attention_layout;
      View bjhUserAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjhUserAttentionLayout == null) {
        break missingId;
      }
      // The nested binding is created from the found view before any of the text views are
      // checked.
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

      // The cast to LinearLayout fails with a ClassCastException if the layout's top element has
      // another type.
      return new BeijinghaoSpecialNoImageLayoutBinding((LinearLayout) rootView,
          binding_bjhUserAttentionLayout, tvItemTitle1, tvTime1, tvUnit1);
    }
    // For example, with tv_time1 and tv_unit1 both absent, id still holds tv_time1 when the block
    // is left, so only "hk.zalnora.news:id/tv_time1" appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
