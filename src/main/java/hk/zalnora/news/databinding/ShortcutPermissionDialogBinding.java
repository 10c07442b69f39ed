/*
 * Binds the shortcut permission dialog layout and exposes its ok button, so a caller can set a
 * click handler or text once the dialog view is inflated. inflate creates the tree and optionally
 * attaches it. bind checks for the one required child and throws with that child's resource name
 * when it is absent.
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

public final class ShortcutPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dialog's confirm control, typed as TextView; any click listener must be set on it by the
   * caller.
   */
  @NonNull
  public final TextView okBtn;

  private ShortcutPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller is expected to add it to a dialog or another
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortcut_permission_dialog, parent, false);
    // Attaching after inflation keeps the returned root equal to the layout's own root. A null
    // parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutPermissionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when ok_btn was found; the cast requires a LinearLayout root.
      return new ShortcutPermissionDialogBinding((LinearLayout) rootView, okBtn);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource, so the
    // NullPointerException is raised only for known IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
