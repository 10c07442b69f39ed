/*
 * Binds the user_invite layout's LinearLayout root and its children, an EditText, two
 * RelativeLayouts and several image and text views, to final typed fields. Both inflate overloads
 * inflate the layout without letting the inflater attach it, add it to the parent only on request,
 * and then call bind. bind looks up each child by id and either constructs the binding or throws a
 * NullPointerException that names the first missing id. Instances hold nothing except these
 * references.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class UserInviteBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind rather than looked up, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The one editable view in this binding; reading or validating its text is left to the caller.
   */
  @NonNull
  public final EditText editInvitecode;

  /**
   * This layout and noInvitecodeLayout are both required; bind rejects a layout that contains only
   * one of them.
   */
  @NonNull
  public final RelativeLayout hasInvitecodeLayout;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView imgInvitecodeBg;

  @NonNull
  public final ImageView imgInvitecodeOk;

  @NonNull
  public final RelativeLayout noInvitecodeLayout;

  @NonNull
  public final TextView txtBind;

  @NonNull
  public final TextView txtInvitecode;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private UserInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText editInvitecode, @NonNull RelativeLayout hasInvitecodeLayout,
      @NonNull ImageView imgCircle, @NonNull ImageView imgCircle2, @NonNull ImageView imgInvitecodeBg,
      @NonNull ImageView imgInvitecodeOk, @NonNull RelativeLayout noInvitecodeLayout,
      @NonNull TextView txtBind, @NonNull TextView txtInvitecode) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.editInvitecode = editInvitecode;
    this.hasInvitecodeLayout = hasInvitecodeLayout;
    this.imgCircle = imgCircle;
    this.imgCircle2 = imgCircle2;
    this.imgInvitecodeBg = imgInvitecodeBg;
    this.imgInvitecodeOk = imgInvitecodeOk;
    this.noInvitecodeLayout = noInvitecodeLayout;
    this.txtBind = txtBind;
    this.txtInvitecode = txtInvitecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, because inflate would otherwise
    // return the parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.user_invite, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInviteBinding bind(@NonNull View rootView) {
    int id;
    // Every id is assigned before its lookup, so a break out of this block leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit_invitecode;
      // The lookup's generic result is cast to EditText by this assignment, so a view of some
      // other class with this id throws ClassCastException rather than giving null.
      EditText editInvitecode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitecode == null) {
        break missingId;
      }

      id = R.id.has_invitecode_layout;
      RelativeLayout hasInvitecodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasInvitecodeLayout == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_circle2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.img_invitecode_bg;
      ImageView imgInvitecodeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInvitecodeBg == null) {
        break missingId;
      }

      id = R.id.img_invitecode_ok;
      ImageView imgInvitecodeOk = ViewBindings.findChildViewById(rootView, id);
      if (imgInvitecodeOk == null) {
        break missingId;
      }

      id = R.id.no_invitecode_layout;
      RelativeLayout noInvitecodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInvitecodeLayout == null) {
        break missingId;
      }

      id = R.id.txt_bind;
      TextView txtBind = ViewBindings.findChildViewById(rootView, id);
      if (txtBind == null) {
        break missingId;
      }

      id = R.id.txt_invitecode;
      TextView txtInvitecode = ViewBindings.findChildViewById(rootView, id);
      if (txtInvitecode == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new UserInviteBinding((LinearLayout) rootView, backBtn, editInvitecode,
          hasInvitecodeLayout, imgCircle, imgCircle2, imgInvitecodeBg, imgInvitecodeOk,
          noInvitecodeLayout, txtBind, txtInvitecode);
    }
    // Converts the failing id into its package:type/entry resource name for the message, e.g. a
    // missing txt_bind is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
