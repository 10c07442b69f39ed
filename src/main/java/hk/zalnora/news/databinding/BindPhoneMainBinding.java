/*
 * Binds the views of the bind_phone_main layout to typed final fields, so callers reach the back
 * image, the three inputs, the two buttons, the refresh image and the title without their own
 * lookups. Both inflate overloads end in bind, which resolves each required child by ID and either
 * builds the binding or throws, naming the first ID it could not find. The root LinearLayout
 * doubles as linearLayoutParent, so that field needs no lookup. A binding holds no state beyond
 * the view references captured when it is built.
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

public final class BindPhoneMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button bindPhone;

  @NonNull
  public final EditText inputImageVerificationCode;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputVerificationCode;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final ImageView refreshImageVerificationCode;

  @NonNull
  public final Button sendVerificationCode;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private BindPhoneMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button bindPhone, @NonNull EditText inputImageVerificationCode,
      @NonNull EditText inputPhone, @NonNull EditText inputVerificationCode,
      @NonNull LinearLayout linearLayoutBg, @NonNull LinearLayout linearLayoutParent,
      @NonNull ImageView refreshImageVerificationCode, @NonNull Button sendVerificationCode,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bindPhone = bindPhone;
    this.inputImageVerificationCode = inputImageVerificationCode;
    this.inputPhone = inputPhone;
    this.inputVerificationCode = inputVerificationCode;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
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
  public static BindPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the explicit addView below decides attachment; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bind_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed; the
    // checks run in field order, so with backBtn and title both absent the message names backBtn.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      Button bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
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

      // The root itself serves as linearLayoutParent, so there is nothing to look up or
      // null-check; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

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

      return new BindPhoneMainBinding((LinearLayout) rootView, backBtn, bindPhone,
          inputImageVerificationCode, inputPhone, inputVerificationCode, linearLayoutBg,
          linearLayoutParent, refreshImageVerificationCode, sendVerificationCode, title);
    }
    // Turns the numeric ID into its resource name, in the form package:id/input_phone for a
    // missing phone input, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
