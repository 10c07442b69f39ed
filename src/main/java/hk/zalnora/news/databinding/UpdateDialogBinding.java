/*
 * Binds the update_dialog resource to typed final references for eight views with IDs under a
 * LinearLayout root: seven TextViews and one ProgressBar. Callers reach it through inflate, which
 * builds the tree and calls bind, or through bind on a tree they inflated themselves. Both paths
 * run the same eight lookups and the private constructor. The class sets no text, progress or
 * listeners on the views; it only holds them.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findNewVersion;

  @NonNull
  public final TextView notUpdateBtn;

  @NonNull
  public final TextView progressTv;

  /**
   * The only child that is not a TextView. A view of another type under the progressbar ID makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateBtn2;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView versionName;

  private UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView findNewVersion,
      @NonNull TextView notUpdateBtn, @NonNull TextView progressTv,
      @NonNull ProgressBar progressbar, @NonNull TextView updateBtn, @NonNull TextView updateBtn2,
      @NonNull TextView updateContent, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.findNewVersion = findNewVersion;
    this.notUpdateBtn = notUpdateBtn;
    this.progressTv = progressTv;
    this.progressbar = progressbar;
    this.updateBtn = updateBtn;
    this.updateBtn2 = updateBtn2;
    this.updateContent = updateContent;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place getRoot() itself.
   */
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    // Lookups follow the constructor's argument order. Example: if update_btn2 is absent, five
    // lookups succeed, the sixth returns null and id is R.id.update_btn2, so update_content and
    // version_name are never searched.
    missingId: {
      id = R.id.find_new_version;
      TextView findNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (findNewVersion == null) {
        break missingId;
      }

      id = R.id.not_update_btn;
      TextView notUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (notUpdateBtn == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_btn2;
      TextView updateBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn2 == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only with all eight views found. The root cast comes after the lookups, so a
      // missing child is reported first.
      return new UpdateDialogBinding((LinearLayout) rootView, findNewVersion, notUpdateBtn,
          progressTv, progressbar, updateBtn, updateBtn2, updateContent, versionName);
    }
    // getResourceName yields a name of the form package:type/entry, so the message ends with
    // something like id/update_btn2 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
