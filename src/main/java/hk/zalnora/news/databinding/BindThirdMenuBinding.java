/*
 * Binds the bind_third_menu layout's three TextViews, cancel, cancelBind and changeBind, to final
 * fields under a LinearLayout root. Both inflate overloads end in bind, which looks each one up by
 * ID and throws NullPointerException naming the first one missing.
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

public final class BindThirdMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelBind;

  @NonNull
  public final TextView changeBind;

  private BindThirdMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView cancelBind, @NonNull TextView changeBind) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelBind = cancelBind;
    this.changeBind = changeBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindThirdMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindThirdMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the binding's root is the inflated
    // view rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bind_third_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindThirdMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run cancel, cancel_bind, change_bind in that order; the first null breaks out with id
    // still holding that ID.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_bind;
      TextView cancelBind = ViewBindings.findChildViewById(rootView, id);
      if (cancelBind == null) {
        break missingId;
      }

      id = R.id.change_bind;
      TextView changeBind = ViewBindings.findChildViewById(rootView, id);
      if (changeBind == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new BindThirdMenuBinding((LinearLayout) rootView, cancel, cancelBind, changeBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
