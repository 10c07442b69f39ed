/*
 * Turns the gov_webview_detail_frame layout into an object holding its LinearLayout root, a title
 * text view and frame, a home image view, a navigation layout and a WebView. The inflate overloads
 * create the tree and pass it to bind. bind looks up the children by id in a fixed order, casts
 * the root partway through, and either builds the instance or throws with the resource name of the
 * first id that was not found.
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

public final class GovWebviewDetailFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewGohome;

  @NonNull
  public final LinearLayout layoutNav;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final WebView serviceWebview;

  private GovWebviewDetailFrameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTextviewTitle, @NonNull FrameLayout frameLayoutTitle,
      @NonNull ImageView imageviewGohome, @NonNull LinearLayout layoutNav,
      @NonNull LinearLayout linearLayoutParent, @NonNull WebView serviceWebview) {
    this.rootView = rootView;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewGohome = imageviewGohome;
    this.layoutNav = layoutNav;
    this.linearLayoutParent = linearLayoutParent;
    this.serviceWebview = serviceWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GovWebviewDetailFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are ignored and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovWebviewDetailFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout's own root. Attaching happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.gov_webview_detail_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovWebviewDetailFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so a failure here means none of the later ids are checked.
      id = R.id.details_textview_title;
      TextView detailsTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextviewTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageview_gohome;
      ImageView imageviewGohome = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGohome == null) {
        break missingId;
      }

      id = R.id.layout_nav;
      LinearLayout layoutNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutNav == null) {
        break missingId;
      }

      // The root cast sits between the layout_nav and service_webview lookups. A root that is not
      // a LinearLayout therefore raises ClassCastException only after the first four children are
      // found, and before the WebView is looked up.
      LinearLayout linearLayoutParent = (LinearLayout) rootView;

      id = R.id.service_webview;
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      // rootView and linearLayoutParent are the same object, so getRoot() and linearLayoutParent
      // return one view.
      return new GovWebviewDetailFrameBinding((LinearLayout) rootView, detailsTextviewTitle,
          frameLayoutTitle, imageviewGohome, layoutNav, linearLayoutParent, serviceWebview);
    }
    // For example, if the title and its frame are found but imageview_gohome is not, id holds
    // R.id.imageview_gohome here. layout_nav and service_webview are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
