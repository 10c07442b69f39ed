/*
 * Binds the manage_my_focus_dialog layout under a LinearLayout root. It resolves a guide image and
 * two parallel groups, focus and subscribe, each with its own LinearLayout, ImageView and
 * TextView. inflate builds the tree and passes it to bind. bind checks the seven ids in a fixed
 * order. It returns a binding with every field set, or throws naming the first id not found.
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

public final class ManageMyFocusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Standalone image outside the two focus and subscribe groups; bind looks it up first.
   */
  @NonNull
  public final ImageView manageGuideIv;

  @NonNull
  public final ImageView manageMyFocusIv;

  /**
   * A container whose icon and text children are exposed separately as manageMyFocusIv and
   * manageMyFocusTv. The child search covers the whole subtree, so those children are found
   * directly from the root.
   */
  @NonNull
  public final LinearLayout manageMyFocusLayout;

  @NonNull
  public final TextView manageMyFocusTv;

  @NonNull
  public final ImageView manageMySubscribeIv;

  /**
   * Mirrors manageMyFocusLayout for the subscribe group, with manageMySubscribeIv and
   * manageMySubscribeTv as its children.
   */
  @NonNull
  public final LinearLayout manageMySubscribeLayout;

  @NonNull
  public final TextView manageMySubscribeTv;

  /**
   * Private, so instances come only from bind. The argument order must match bind's call, since
   * each group passes an ImageView, LinearLayout and TextView whose types repeat across groups.
   */
  private ManageMyFocusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView manageGuideIv, @NonNull ImageView manageMyFocusIv,
      @NonNull LinearLayout manageMyFocusLayout, @NonNull TextView manageMyFocusTv,
      @NonNull ImageView manageMySubscribeIv, @NonNull LinearLayout manageMySubscribeLayout,
      @NonNull TextView manageMySubscribeTv) {
    this.rootView = rootView;
    this.manageGuideIv = manageGuideIv;
    this.manageMyFocusIv = manageMyFocusIv;
    this.manageMyFocusLayout = manageMyFocusLayout;
    this.manageMyFocusTv = manageMyFocusTv;
    this.manageMySubscribeIv = manageMySubscribeIv;
    this.manageMySubscribeLayout = manageMySubscribeLayout;
    this.manageMySubscribeTv = manageMySubscribeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageMyFocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageMyFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root. attachToRoot is false so that
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_my_focus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageMyFocusDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is guide image, then the focus group, then the subscribe group. For example, if
    // manage_my_focus_tv and manage_my_subscribe_tv were both absent, only manage_my_focus_tv
    // would be named.
    missingId: {
      id = R.id.manage_guide_iv;
      // The generic lookup is cast by assignment. A view with this id but of another type throws
      // ClassCastException here, not through the missing-view path.
      ImageView manageGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (manageGuideIv == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_iv;
      ImageView manageMyFocusIv = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusIv == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_layout;
      LinearLayout manageMyFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusLayout == null) {
        break missingId;
      }

      id = R.id.manage_my_focus_tv;
      TextView manageMyFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (manageMyFocusTv == null) {
        break missingId;
      }

      id = R.id.manage_my_subscribe_iv;
      ImageView manageMySubscribeIv = ViewBindings.findChildViewById(rootView, id);
      if (manageMySubscribeIv == null) {
        break missingId;
      }

      id = R.id.manage_my_subscribe_layout;
      LinearLayout manageMySubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageMySubscribeLayout == null) {
        break missingId;
      }

      id = R.id.manage_my_subscribe_tv;
      TextView manageMySubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (manageMySubscribeTv == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new ManageMyFocusDialogBinding((LinearLayout) rootView, manageGuideIv,
          manageMyFocusIv, manageMyFocusLayout, manageMyFocusTv, manageMySubscribeIv,
          manageMySubscribeLayout, manageMySubscribeTv);
    }
    // getResourceName converts the still-set id into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
