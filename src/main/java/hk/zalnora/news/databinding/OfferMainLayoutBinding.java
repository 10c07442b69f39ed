/*
 * Wraps the offer_main_layout layout, a LinearLayout root holding a back button, a header and a
 * WebView. Both inflate overloads pass the root to bind. bind looks up the three children by id,
 * in order, and throws naming the first one absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class OfferMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout headerView;

  /**
   * A platform WebView found by id like the other children. This class only holds the reference
   * and sets nothing on it.
   */
  @NonNull
  public final WebView offerWebView;

  /**
   * Private, so instances come only from bind, once all three views are found.
   */
  private OfferMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout headerView, @NonNull WebView offerWebView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerView = headerView;
    this.offerWebView = offerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params while still returning the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.offer_main_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferMainLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is backBtn, header_view, then offer_webView. The first absent one ends the block.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      // The root cast comes after all lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new OfferMainLayoutBinding((LinearLayout) rootView, backBtn, headerView, offerWebView);
    }
    // Turns the failing id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
