/*
 * Binds the login_main layout. Under a LinearLayout root it resolves eight child views: a back
 * image, name and password inputs, three buttons, a GridView and a ScrollView. Each becomes a
 * public final field. Both inflate overloads build the tree and defer to bind. bind checks the ids
 * in a fixed order and either returns a fully populated binding or throws, naming the first absent
 * id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LoginMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * A Button here, unlike the TextView of the same role in login_main2. The type comes from the
   * cast in bind, so the layout must declare a Button for this id.
   */
  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final Button loginBtn;

  /**
   * Any adapter for this grid is left to the code holding the binding; bind only locates the view.
   */
  @NonNull
  public final GridView loginGridview;

  @NonNull
  public final Button registerBtn;

  /**
   * The lookups for the other fields search the whole subtree, so views nested inside this
   * ScrollView are found as well.
   */
  @NonNull
  public final ScrollView scrollViewLogin;

  /**
   * Reached only from bind, with arguments in the same order as the fields. Two EditText and three
   * Button parameters sit side by side, so a swapped argument would still compile.
   */
  private LoginMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull Button forgetPasswordBtn, @NonNull EditText inputName,
      @NonNull EditText inputPassword, @NonNull Button loginBtn, @NonNull GridView loginGridview,
      @NonNull Button registerBtn, @NonNull ScrollView scrollViewLogin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.loginBtn = loginBtn;
    this.loginGridview = loginGridview;
    this.registerBtn = registerBtn;
    this.scrollViewLogin = scrollViewLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding to it is done below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each block assigns id before searching, so a break leaves id on the missing view. With
    // backBtn present but forgetPasswordBtn absent, the message names forgetPasswordBtn.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.forgetPasswordBtn;
      Button forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.inputName;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_gridview;
      GridView loginGridview = ViewBindings.findChildViewById(rootView, id);
      if (loginGridview == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.scrollView_login;
      ScrollView scrollViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLogin == null) {
        break missingId;
      }

      // The root cast runs after every child was found. A non-LinearLayout root therefore throws
      // ClassCastException only when all eight ids resolved.
      return new LoginMainBinding((LinearLayout) rootView, backBtn, forgetPasswordBtn, inputName,
          inputPassword, loginBtn, loginGridview, registerBtn, scrollViewLogin);
    }
    // getResourceName yields the package:type/entry form of the missing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
