/*
 * Binds the register_main layout's LinearLayout root to six children: an ImageView, four EditTexts
 * and a Button. Both inflate overloads end in bind, which resolves the six ids in order and only
 * then builds the binding. If a child is missing, bind throws a NullPointerException naming it
 * instead of returning a partial binding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class RegisterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText inputContract;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputSecondPassword;

  @NonNull
  public final Button registerBtn;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private RegisterMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText inputContract, @NonNull EditText inputName, @NonNull EditText inputPassword,
      @NonNull EditText inputSecondPassword, @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.inputContract = inputContract;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputSecondPassword = inputSecondPassword;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching; addView
    // below attaches only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backBtn, input_contract, inputName, inputPassword,
    // inputSecondPassword, register_Btn. A null result breaks out with id set to that entry. For
    // example, if inputName is absent, the message names inputName and the last three ids are
    // never searched.
    missingId: {
      // R.id.backBtn is the same constant RegisterMain2Binding uses. The lookup searches only
      // below this binding's own root, so the other layout's view is never picked up.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.input_contract;
      EditText inputContract = ViewBindings.findChildViewById(rootView, id);
      if (inputContract == null) {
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

      id = R.id.inputSecondPassword;
      EditText inputSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputSecondPassword == null) {
        break missingId;
      }

      id = R.id.register_Btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout;
      // this happens after all six children have been found.
      return new RegisterMainBinding((LinearLayout) rootView, backBtn, inputContract, inputName,
          inputPassword, inputSecondPassword, registerBtn);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
