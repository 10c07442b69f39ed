/*
 * Binds the activity_logout_notice layout. bind finds eight required children under a LinearLayout
 * root: a WebView, a FrameLayout, two ImageViews, three TextViews and a LinearLayout. inflate
 * builds the tree and hands its root to bind, which throws at the first absent view, so a returned
 * binding has every field set.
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

public final class ActivityLogoutNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewReturn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final WebView webview;

  /**
   * Three of the parameters are TextViews (cancelBtn, detailsTextviewTitle, nextBtn), so an
   * argument order that mixes them up compiles and binds the wrong views.
   */
  private ActivityLogoutNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancelBtn,
      @NonNull TextView detailsTextviewTitle, @NonNull FrameLayout frameLayoutTitle,
      @NonNull ImageView imageviewClose, @NonNull ImageView imageviewReturn,
      @NonNull TextView nextBtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewClose = imageviewClose;
    this.imageviewReturn = imageviewReturn;
    this.nextBtn = nextBtn;
    this.webview = webview;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static ActivityLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception below.
    int id;
    // bottom_layout is checked first and webview last, so a missing webview is reported only if
    // the seven views before it were all found.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.details_textview_title;
      TextView detailsTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextviewTitle == null) {
        break missingId;
      }

      // The id is mixed case, so the constant is R.id.frameLayout_title; renaming it in the layout
      // changes this constant.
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

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast is not guarded; a different root type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new ActivityLogoutNoticeBinding((LinearLayout) rootView, bottomLayout, cancelBtn,
          detailsTextviewTitle, frameLayoutTitle, imageviewClose, imageviewReturn, nextBtn,
          webview);
    }
    // Turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
