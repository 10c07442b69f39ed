/*
 * Binds the loading_dialog layout, a LinearLayout root with one ProgressBar found by id. inflate
 * builds the tree and passes it to bind, which returns the binding or throws, naming
 * commit_progress if that view is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commitProgress;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar commitProgress) {
    this.rootView = rootView;
    this.commitProgress = commitProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the parent only lends layout parameters; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.commit_progress;
      ProgressBar commitProgress = ViewBindings.findChildViewById(rootView, id);
      if (commitProgress == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the ProgressBar is found, so a missing
      // commit_progress is reported before a wrong root type.
      return new LoadingDialogBinding((LinearLayout) rootView, commitProgress);
    }
    // R.id.commit_progress is the only id this bind can break with, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
