/*
 * Binds the wenda_main_layout resource: a LinearLayout root, a nested LinearLayout under
 * R.id.header_view and a WebView under R.id.offer_webView. inflate creates the tree and calls
 * bind. bind looks up the two views in that order and throws NullPointerException naming the first
 * one missing.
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

public final class WendaMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout from rootView, since the lookup searches only below the root.
   */
  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final WebView offerWebView;

  private WendaMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerView, @NonNull WebView offerWebView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.offerWebView = offerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WendaMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static WendaMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wenda_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WendaMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.offer_webView;
      WebView offerWebView = ViewBindings.findChildViewById(rootView, id);
      if (offerWebView == null) {
        break missingId;
      }

      return new WendaMainLayoutBinding((LinearLayout) rootView, headerView, offerWebView);
    }
    // If both views are missing, only header_view is reported, because the first failed lookup
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
