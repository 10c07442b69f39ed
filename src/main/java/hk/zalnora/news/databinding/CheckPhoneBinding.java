/*
 * Gives typed access to the views of the check_phone layout: three EditTexts, two Buttons, two
 * ImageViews, a TextView title and the linearLayout_bg LinearLayout. Callers inflate the layout
 * through either inflate overload or pass an existing tree to bind. bind checks every required
 * child in a fixed order before building the binding. The LinearLayout root is exposed both by
 * getRoot and as linearLayoutParent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class CheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText inputImageVerificationCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputVerificationCode;

  @NonNull
  public final LinearLayout linearLayoutBg;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind instead of by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final ImageView refreshImageVerificationCode;

  @NonNull
  public final Button sendVerificationCode;

  @NonNull
  public final TextView title;

  /**
   * Arguments match the field order; the first and seventh are both the root view passed to bind.
   */
  private CheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText inputImageVerificationCode, @NonNull EditText inputPhone,
      @NonNull EditText inputVerificationCode, @NonNull LinearLayout linearLayoutBg,
      @NonNull LinearLayout linearLayoutParent, @NonNull Button logoutBtn,
      @NonNull ImageView refreshImageVerificationCode, @NonNull Button sendVerificationCode,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.inputImageVerificationCode = inputImageVerificationCode;
    this.inputPhone = inputPhone;
    this.inputVerificationCode = inputVerificationCode;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
    this.logoutBtn = logoutBtn;
    this.refreshImageVerificationCode = refreshImageVerificationCode;
    this.sendVerificationCode = sendVerificationCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // and returns the root itself. addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPhoneBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from backBtn to title in the order below, and the first absent one ends the
    // block with id holding its value. With backBtn present and input_image_verification_code
    // absent, the message names input_image_verification_code and no later view is checked.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.input_image_verification_code;
      EditText inputImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (inputImageVerificationCode == null) {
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

      id = R.id.linearLayout_bg;
      LinearLayout linearLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after the
      // first five lookups have passed.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.logout_Btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.refresh_image_verification_code;
      ImageView refreshImageVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshImageVerificationCode == null) {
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

      return new CheckPhoneBinding((LinearLayout) rootView, backBtn, inputImageVerificationCode,
          inputPhone, inputVerificationCode, linearLayoutBg, linearLayoutParent, logoutBtn,
          refreshImageVerificationCode, sendVerificationCode, title);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
