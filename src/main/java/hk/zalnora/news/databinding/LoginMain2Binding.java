/*
 * Binds the login_main2 layout into one object with a public field per view. Under a LinearLayout
 * root it holds four EditText inputs, three underline images, buttons, text links, six image views
 * and a RelativeLayout for the image verification code. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves 25 child ids one at a time and takes the 26th
 * field, linearLayoutParent, from the root itself. It returns a binding only when every lookup and
 * cast succeeds; otherwise it throws, naming the first id it could not find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LoginMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutPolicy;

  @NonNull
  public final TextView aboutPrivacy;

  @NonNull
  public final ImageView backBtn;

  /**
   * A TextView, not a Button, matching the type bind requests for forget_password_btn. registerBtn
   * and phoneLoginType are TextViews in the same way.
   */
  @NonNull
  public final TextView forgetPasswordBtn;

  /**
   * A RelativeLayout container that holds the image verification code views. Its children are also
   * found directly from the root, because the lookup searches the whole subtree.
   */
  @NonNull
  public final RelativeLayout imageVerificationCodeLayout;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  @NonNull
  public final EditText inputImageVerificationCode;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputVerificationCode;

  @NonNull
  public final ImageView lineImageVerificationCode;

  @NonNull
  public final ImageView linePassword;

  @NonNull
  public final ImageView lineVerificationCode;

  @NonNull
  public final LinearLayout linearLayoutBg;

  /**
   * Refers to the same object as rootView. bind casts the root rather than searching for it, since
   * the child lookup does not match the root view.
   */
  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView phoneLoginType;

  @NonNull
  public final ImageView refreshImageVerificationCode;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final ImageView selectStatus;

  @NonNull
  public final Button sendVerificationCode;

  /**
   * Private, so instances come only from bind, which passes every argument after its null checks.
   * Many parameters share a type, so swapping two ImageView or EditText arguments would still
   * compile but would attach fields to the wrong views. The order must match the call in bind.
   */
  private LoginMain2Binding(@NonNull LinearLayout rootView, @NonNull TextView aboutPolicy,
      @NonNull TextView aboutPrivacy, @NonNull ImageView backBtn,
      @NonNull TextView forgetPasswordBtn,
      @NonNull RelativeLayout imageVerificationCodeLayout, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewGoogle, @NonNull ImageView imageViewQq,
      @NonNull ImageView imageViewTwitter, @NonNull ImageView imageViewWb,
      @NonNull ImageView imageViewWx, @NonNull EditText inputImageVerificationCode,
      @NonNull EditText inputPassword, @NonNull EditText inputPhone,
      @NonNull EditText inputVerificationCode, @NonNull ImageView lineImageVerificationCode,
      @NonNull ImageView linePassword, @NonNull ImageView lineVerificationCode,
      @NonNull LinearLayout linearLayoutBg, @NonNull LinearLayout linearLayoutParent,
      @NonNull Button loginBtn, @NonNull TextView phoneLoginType,
      @NonNull ImageView refreshImageVerificationCode, @NonNull TextView registerBtn,
      @NonNull ImageView selectStatus, @NonNull Button sendVerificationCode) {
    this.rootView = rootView;
    this.aboutPolicy = aboutPolicy;
    this.aboutPrivacy = aboutPrivacy;
    this.backBtn = backBtn;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.imageVerificationCodeLayout = imageVerificationCodeLayout;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
    this.imageViewQq = imageViewQq;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputImageVerificationCode = inputImageVerificationCode;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputVerificationCode = inputVerificationCode;
    this.lineImageVerificationCode = lineImageVerificationCode;
    this.linePassword = linePassword;
    this.lineVerificationCode = lineVerificationCode;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
    this.loginBtn = loginBtn;
    this.phoneLoginType = phoneLoginType;
    this.refreshImageVerificationCode = refreshImageVerificationCode;
    this.registerBtn = registerBtn;
    this.selectStatus = selectStatus;
    this.sendVerificationCode = sendVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root. attachToRoot stays false so
    // that attachment happens in the next step.
    View root = inflater.inflate(R.layout.login_main2, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException. Callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookup order sets which id the exception reports. For example, if both input_password
    // and input_phone were absent, the break at input_password comes first, so only that id is
    // named.
    missingId: {
      id = R.id.about_policy;
      // findChildViewById is generic, so the result is cast by assignment. A view with this id but
      // of a different type throws ClassCastException here rather than taking the missing-view
      // path.
      TextView aboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPolicy == null) {
        break missingId;
      }

      id = R.id.about_privacy;
      TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      // The value assigned to id before each lookup is what the failure message reports. Each new
      // step must set id before searching, or an earlier id would be named.
      id = R.id.image_verification_code_layout;
      RelativeLayout imageVerificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.imageView_facebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.imageView_google;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      id = R.id.imageView_qq;
      ImageView imageViewQq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQq == null) {
        break missingId;
      }

      id = R.id.imageView_twitter;
      ImageView imageViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitter == null) {
        break missingId;
      }

      id = R.id.imageView_wb;
      ImageView imageViewWb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWb == null) {
        break missingId;
      }

      id = R.id.imageView_wx;
      ImageView imageViewWx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWx == null) {
        break missingId;
      }

      id = R.id.input_image_verification_code;
      EditText inputImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputImageVerificationCode == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_verification_code;
      EditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      id = R.id.line_image_verification_code;
      ImageView lineImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineImageVerificationCode == null) {
        break missingId;
      }

      id = R.id.line_password;
      ImageView linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      ImageView lineVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      id = R.id.linearLayout_bg;
      LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      // The root is cast between the linearLayout_bg and loginBtn lookups. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining six ids are checked.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_login_type;
      TextView phoneLoginType = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginType == null) {
        break missingId;
      }

      id = R.id.refresh_image_verification_code;
      ImageView refreshImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageVerificationCode == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.select_status;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.send_verification_code;
      Button sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      // The root is cast again for rootView. That yields the same object as linearLayoutParent, so
      // the two fields always point to one view.
      return new LoginMain2Binding((LinearLayout) rootView, aboutPolicy, aboutPrivacy, backBtn,
          forgetPasswordBtn, imageVerificationCodeLayout, imageViewFacebook, imageViewGoogle,
          imageViewQq, imageViewTwitter, imageViewWb, imageViewWx, inputImageVerificationCode,
          inputPassword, inputPhone, inputVerificationCode, lineImageVerificationCode, linePassword,
          lineVerificationCode, linearLayoutBg, linearLayoutParent, loginBtn, phoneLoginType,
          refreshImageVerificationCode, registerBtn, selectStatus, sendVerificationCode);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:type/entry
    // form, so a failed loginBtn lookup produces a message ending in ":id/loginBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name, never a null binding or a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
