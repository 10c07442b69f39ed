/*
 * Binds the slider verification layout, pairing a RelativeLayout container with the WebView that
 * sits inside the same tree. inflate produces the tree from slider_verify_layout and passes its
 * root to bind. bind resolves parent_layout first and then webview, and it throws naming the first
 * ID that cannot be found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SliderVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The relative container resolved by parent_layout; it is held separately from the LinearLayout
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The web view found under the root; a caller loads content into it after binding.
   */
  @NonNull
  public final WebView webview;

  private SliderVerifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller owns adding it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_verify_layout, parent, false);
    // Attachment happens only after inflation, so bind always sees the layout root. A null parent
    // combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderVerifyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Checked first: if both views are missing, the message ends in "id/parent_layout", not
      // "id/webview".
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new SliderVerifyLayoutBinding((LinearLayout) rootView, parentLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
