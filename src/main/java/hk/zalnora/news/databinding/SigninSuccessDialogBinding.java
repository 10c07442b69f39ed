/*
 * Binds the sign-in success dialog layout and exposes its ok control and the signinPoint text.
 * inflate creates the tree from signin_success_dialog and sends its root through bind. bind finds
 * both children in a fixed order and stops at the first one that is missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SigninSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  /**
   * The text view a caller fills with the sign-in point value after binding.
   */
  @NonNull
  public final TextView signinPoint;

  private SigninSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView signinPoint) {
    this.rootView = rootView;
    this.ok = ok;
    this.signinPoint = signinPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is joined to the root next, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.signin_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninSuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // ok is checked before signin_point, so if both are missing the error names ok.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.signin_point;
      TextView signinPoint = ViewBindings.findChildViewById(rootView, id);
      if (signinPoint == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so the binding holds non-null references; the root
      // must be a LinearLayout for the cast.
      return new SigninSuccessDialogBinding((LinearLayout) rootView, ok, signinPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
