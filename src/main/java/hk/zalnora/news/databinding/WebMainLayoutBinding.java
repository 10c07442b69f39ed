/*
 * Binds the web_main_layout resource: a LinearLayout root and six views found by ID, namely a
 * WebView, a TextView, a FrameLayout and three ImageViews. inflate creates the tree and hands its
 * root to bind. bind looks the views up in a fixed order and throws NullPointerException naming
 * the first ID not found. The binding only stores references; nothing here loads a page or sets a
 * listener.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class WebMainLayoutBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewReturn;

  @NonNull
  public final ImageView jianbian;

  /**
   * WebView found under R.id.webview; bind configures nothing on it, so any settings or clients
   * must be applied by the caller.
   */
  @NonNull
  public final WebView webview;

  private WebMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTextviewTitle, @NonNull FrameLayout frameLayoutTitle,
      @NonNull ImageView imageviewClose, @NonNull ImageView imageviewReturn,
      @NonNull ImageView jianbian, @NonNull WebView webview) {
    this.rootView = rootView;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewClose = imageviewClose;
    this.imageviewReturn = imageviewReturn;
    this.jianbian = jianbian;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static WebMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.details_textview_title;
      TextView detailsTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextviewTitle == null) {
        break missingId;
      }

      // The resource ID keeps the mixed-case name frameLayout_title while the field is
      // frameLayoutTitle; renaming the ID means updating this constant.
      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.imageview_return;
      ImageView imageviewReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReturn == null) {
        break missingId;
      }

      id = R.id.jianbian;
      ImageView jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a LinearLayout throws ClassCastException
      // even when all six views exist.
      return new WebMainLayoutBinding((LinearLayout) rootView, detailsTextviewTitle,
          frameLayoutTitle, imageviewClose, imageviewReturn, jianbian, webview);
    }
    // Example: if jianbian is the first absent view, id holds R.id.jianbian, the message ends in
    // id/jianbian, and webview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
