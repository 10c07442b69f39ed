/*
 * Binds the login screen layout, rooted at a ConstraintLayout, to three Buttons and a TextView.
 * inflate loads the layout and hands the root to bind, which finds the four children by id in
 * order. It constructs the object only when all are present, so callers can use every field
 * without null checks. A missing child raises a NullPointerException naming its id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityThirdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three button fields are looked up in the order declared here, and the first one missing
   * decides the id in the error message.
   */
  @NonNull
  public final Button btnFacebookLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final Button btnTwitterLogin;

  @NonNull
  public final TextView tvUserInfo;

  private ActivityThirdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFacebookLogin, @NonNull Button btnGoogleLogin,
      @NonNull Button btnTwitterLogin, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnTwitterLogin = btnTwitterLogin;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and the root is attached afterwards when
    // requested. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if the first two buttons are found but the third is not, the third lookup breaks
    // out with id naming that button. The TextView is then never searched.
    missingId: {
      id = R.id.btn_facebook_login;
      Button btnFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      Button btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_twitter_login;
      Button btnTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitterLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      return new ActivityThirdLoginBinding((ConstraintLayout) rootView, btnFacebookLogin,
          btnGoogleLogin, btnTwitterLogin, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
