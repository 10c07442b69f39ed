/*
 * Binds the register_main2 layout to 25 public view fields so callers reach its views directly.
 * Both inflate overloads end in bind, which looks up 24 children by id in a fixed order and throws
 * on the first missing one. The remaining field, linearLayoutParent, is not looked up: it is the
 * root view itself. Every field is final and set once in the private constructor, so a binding
 * always refers to the tree it was bound from.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class RegisterMain2Binding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as linearLayoutParent, because bind passes the
   * root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView rather than Button, so only ImageView and View methods are available on
   * it without a cast.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * The eight icon fields are ImageButtons, each found under its own icon_* id, while backBtn and
   * refreshImageVerificationCode are plain ImageViews.
   */
  @NonNull
  public final ImageButton iconImageVerificationCode;

  @NonNull
  public final ImageButton iconNickname;

  @NonNull
  public final ImageButton iconPassword;

  @NonNull
  public final ImageButton iconPasswordAgain;

  @NonNull
  public final ImageButton iconPhone;

  @NonNull
  public final ImageButton iconUser;

  @NonNull
  public final ImageButton iconVerificationCode;

  /**
   * The seven input fields are EditTexts, each found under the matching input_* id. Their declared
   * order here matches the order of the constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final EditText inputImageVerificationCode;

  @NonNull
  public final EditText inputNickname;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPasswordAgain;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputUser;

  @NonNull
  public final EditText inputVerificationCode;

  /**
   * layoutNickname and layoutUser are RelativeLayouts found under their own ids. The two *Line
   * fields are separate ImageView lookups, so nothing here ties a line to its layout.
   */
  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final ImageView layoutNicknameLine;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final ImageView layoutUserLine;

  /**
   * Unlike linearLayoutParent, this is a child found under the linearLayout_bg id, so it is a
   * different view from the root.
   */
  @NonNull
  public final LinearLayout linearLayoutBg;

  /**
   * Never looked up by id: bind assigns it the cast root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final ImageView refreshImageVerificationCode;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final Button sendVerificationCode;

  @NonNull
  public final TextView title;

  /**
   * Takes the root and the 25 views in field order. Since rootView and linearLayoutParent receive
   * the same object, the constructor holds 26 references to 25 distinct views.
   */
  private RegisterMain2Binding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageButton iconImageVerificationCode, @NonNull ImageButton iconNickname,
      @NonNull ImageButton iconPassword, @NonNull ImageButton iconPasswordAgain,
      @NonNull ImageButton iconPhone, @NonNull ImageButton iconUser,
      @NonNull ImageButton iconVerificationCode, @NonNull EditText inputImageVerificationCode,
      @NonNull EditText inputNickname, @NonNull EditText inputPassword,
      @NonNull EditText inputPasswordAgain, @NonNull EditText inputPhone,
      @NonNull EditText inputUser, @NonNull EditText inputVerificationCode,
      @NonNull RelativeLayout layoutNickname, @NonNull ImageView layoutNicknameLine,
      @NonNull RelativeLayout layoutUser, @NonNull ImageView layoutUserLine,
      @NonNull LinearLayout linearLayoutBg, @NonNull LinearLayout linearLayoutParent,
      @NonNull ImageView refreshImageVerificationCode, @NonNull Button registerBtn,
      @NonNull Button sendVerificationCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.iconImageVerificationCode = iconImageVerificationCode;
    this.iconNickname = iconNickname;
    this.iconPassword = iconPassword;
    this.iconPasswordAgain = iconPasswordAgain;
    this.iconPhone = iconPhone;
    this.iconUser = iconUser;
    this.iconVerificationCode = iconVerificationCode;
    this.inputImageVerificationCode = inputImageVerificationCode;
    this.inputNickname = inputNickname;
    this.inputPassword = inputPassword;
    this.inputPasswordAgain = inputPasswordAgain;
    this.inputPhone = inputPhone;
    this.inputUser = inputUser;
    this.inputVerificationCode = inputVerificationCode;
    this.layoutNickname = layoutNickname;
    this.layoutNicknameLine = layoutNicknameLine;
    this.layoutUser = layoutUser;
    this.layoutUserLine = layoutUserLine;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
    this.refreshImageVerificationCode = refreshImageVerificationCode;
    this.registerBtn = registerBtn;
    this.sendVerificationCode = sendVerificationCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params; addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view just missed.
    // Checks run from backBtn through title in the order below. For example, if both input_phone
    // and title are absent, the loop stops at input_phone and title is never searched.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so this assignment casts the found view to ImageView. A view
      // of an unrelated class under backBtn fails with ClassCastException instead of breaking out
      // to the missing-id message.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.icon_image_verification_code;
      ImageButton iconImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (iconImageVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon_nickname;
      ImageButton iconNickname = ViewBindings.findChildViewById(rootView, id);
      if (iconNickname == null) {
        break missingId;
      }

      id = R.id.icon_password;
      ImageButton iconPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.icon_password_again;
      ImageButton iconPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (iconPasswordAgain == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageButton iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_user;
      ImageButton iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.icon_verification_code;
      ImageButton iconVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (iconVerificationCode == null) {
        break missingId;
      }

      id = R.id.input_image_verification_code;
      EditText inputImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputImageVerificationCode == null) {
        break missingId;
      }

      id = R.id.input_nickname;
      EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_again;
      EditText inputPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordAgain == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_user;
      EditText inputUser = ViewBindings.findChildViewById(rootView, id);
      if (inputUser == null) {
        break missingId;
      }

      id = R.id.input_verification_code;
      EditText inputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      RelativeLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_nickname_line;
      ImageView layoutNicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNicknameLine == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_line;
      ImageView layoutUserLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLine == null) {
        break missingId;
      }

      id = R.id.linearLayout_bg;
      LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      // Sits between lookups but sets no id and cannot break, because the root always exists. If
      // the root is not a LinearLayout, this cast throws ClassCastException here, before
      // refresh_image_verification_code is checked.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.refresh_image_verification_code;
      ImageView refreshImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageVerificationCode == null) {
        break missingId;
      }

      // register_Btn and backBtn are the same R.id constants that RegisterMainBinding looks up.
      // Each binding searches only its own root, so the shared ids do not collide.
      id = R.id.register_Btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.send_verification_code;
      Button sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument and passed a second time as
      // linearLayoutParent, so both fields point to one view.
      return new RegisterMain2Binding((LinearLayout) rootView, backBtn, iconImageVerificationCode,
          iconNickname, iconPassword, iconPasswordAgain, iconPhone, iconUser, iconVerificationCode,
          inputImageVerificationCode, inputNickname, inputPassword, inputPasswordAgain, inputPhone,
          inputUser, inputVerificationCode, layoutNickname, layoutNicknameLine, layoutUser,
          layoutUserLine, linearLayoutBg, linearLayoutParent, refreshImageVerificationCode,
          registerBtn, sendVerificationCode, title);
    }
    // getResourceName converts id to its package:id/entry name so the NullPointerException message
    // identifies the missing view; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
