/*
 * Binds the loading_button layout, a FrameLayout root with an ImageView and a TextView below it.
 * inflate builds the tree and passes it to bind. bind takes the root itself as appButtonLayout and
 * looks up the other two by id, throwing with the name of the first one missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so getRoot and appButtonLayout are interchangeable.
   */
  @NonNull
  public final FrameLayout appButtonLayout;

  @NonNull
  public final ImageView appButtonLoading;

  @NonNull
  public final TextView appButtonText;

  private LoadingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appButtonLayout, @NonNull ImageView appButtonLoading,
      @NonNull TextView appButtonText) {
    this.rootView = rootView;
    this.appButtonLayout = appButtonLayout;
    this.appButtonLoading = appButtonLoading;
    this.appButtonText = appButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if both children exist; no id check applies to it.
      FrameLayout appButtonLayout = (FrameLayout) rootView;

      id = R.id.app_button_loading;
      ImageView appButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (appButtonLoading == null) {
        break missingId;
      }

      // Searched only after app_button_loading was found; if both are absent, the message names
      // app_button_loading.
      id = R.id.app_button_text;
      TextView appButtonText = ViewBindings.findChildViewById(rootView, id);
      if (appButtonText == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through appButtonLayout, as the layout field.
      return new LoadingButtonBinding((FrameLayout) rootView, appButtonLayout, appButtonLoading,
          appButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
