/*
 * Maps the digital_qpg_layout layout, a LinearLayout root around a single WebView, onto typed
 * fields. inflate creates the tree and bind returns the binding when digital_webview is found, or
 * throws an exception naming that ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class DigitalQpgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly, so callers configure and load the WebView through this field after binding.
   */
  @NonNull
  public final WebView digitalWebview;

  private DigitalQpgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WebView digitalWebview) {
    this.rootView = rootView;
    this.digitalWebview = digitalWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalQpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and is attached only by the explicit
   * addView. That step needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DigitalQpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_qpg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalQpgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A single lookup, so digital_webview is the only ID this method can report as missing.
    missingId: {
      id = R.id.digital_webview;
      WebView digitalWebview = ViewBindings.findChildViewById(rootView, id);
      if (digitalWebview == null) {
        break missingId;
      }

      return new DigitalQpgLayoutBinding((LinearLayout) rootView, digitalWebview);
    }
    // Reached only through the break, so id holds digital_webview at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
