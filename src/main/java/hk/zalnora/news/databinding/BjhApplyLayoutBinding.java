/*
 * Binds the bjh_apply_layout views: three RelativeLayouts, two TextViews and two ImageViews under
 * a RelativeLayout root. inflate funnels into bind, which resolves six children by ID in field
 * order and throws on the first missing one. rlBjhApply is not looked up; it is the root view
 * itself, so rlBjhApply and getRoot return the same object.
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

import hk.zalnora.news.R;

public final class BjhApplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBjhApply;

  @NonNull
  public final RelativeLayout rlToBjh;

  @NonNull
  public final RelativeLayout rlToMyattention;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private BjhApplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBjhApply, @NonNull RelativeLayout rlToBjh,
      @NonNull RelativeLayout rlToMyattention, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ImageView view1, @NonNull ImageView view2) {
    this.rootView = rootView;
    this.rlBjhApply = rlBjhApply;
    this.rlToBjh = rlToBjh;
    this.rlToMyattention = rlToMyattention;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // attaching is then explicit and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bjh_apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhApplyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root has no lookup or null check, so the first ID that can be reported missing is
      // rl_to_bjh; a root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rlBjhApply = (RelativeLayout) rootView;

      id = R.id.rl_to_bjh;
      RelativeLayout rlToBjh = ViewBindings.findChildViewById(rootView, id);
      if (rlToBjh == null) {
        break missingId;
      }

      id = R.id.rl_to_myattention;
      RelativeLayout rlToMyattention = ViewBindings.findChildViewById(rootView, id);
      if (rlToMyattention == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BjhApplyLayoutBinding((RelativeLayout) rootView, rlBjhApply, rlToBjh,
          rlToMyattention, tv1, tv2, view1, view2);
    }
    // Reached only through a break; getResourceName turns, say, the tv2 ID into package:id/tv2 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
