/*
 * Binds the views of the activity_service_web_view layout to typed fields, so callers reach them
 * without repeated ID lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only once all fifteen are found. Each public field is therefore set once and is non-null on any
 * instance returned, while a missing view ends bind with a NullPointerException. getRoot returns
 * the LinearLayout at the top of that tree.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityServiceWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailQqLinearLayout;

  @NonNull
  public final ImageView detailWeiboImage;

  @NonNull
  public final LinearLayout detailWeiboLinearLayout;

  @NonNull
  public final LinearLayout detailWeixinCircleLinearLayout;

  @NonNull
  public final LinearLayout detailWeixinLinearLayout;

  @NonNull
  public final TextView detailsTextviewTitle;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewGohome;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Separate from servicerWebview: the two WebViews are found by different IDs,
   * service_webview_vote and servicer_webview.
   */
  @NonNull
  public final WebView serviceWebviewVote;

  @NonNull
  public final WebView servicerWebview;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private ActivityServiceWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailQqLinearLayout, @NonNull ImageView detailWeiboImage,
      @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull TextView detailsTextviewTitle,
      @NonNull FrameLayout frameLayoutTitle, @NonNull ImageView imageviewGohome,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView qqImage, @NonNull ScrollView scrollview,
      @NonNull WebView serviceWebviewVote, @NonNull WebView servicerWebview,
      @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.detailQqLinearLayout = detailQqLinearLayout;
    this.detailWeiboImage = detailWeiboImage;
    this.detailWeiboLinearLayout = detailWeiboLinearLayout;
    this.detailWeixinCircleLinearLayout = detailWeixinCircleLinearLayout;
    this.detailWeixinLinearLayout = detailWeixinLinearLayout;
    this.detailsTextviewTitle = detailsTextviewTitle;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewGohome = imageviewGohome;
    this.layoutBtnShare = layoutBtnShare;
    this.qqImage = qqImage;
    this.scrollview = scrollview;
    this.serviceWebviewVote = serviceWebviewVote;
    this.servicerWebview = servicerWebview;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself while parent
    // still shapes its layout params; a true attachToParent is then carried out by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned just before each search, so when any break leaves this labeled block it holds
    // the ID that was not found, and no later lookup has run.
    missingId: {
      id = R.id.detail_qq_LinearLayout;
      // The result is cast to the declared type on assignment, so a view with this ID but another
      // class throws ClassCastException here instead of being reported as missing.
      LinearLayout detailQqLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailQqLinearLayout == null) {
        break missingId;
      }

      id = R.id.detail_weibo_image;
      ImageView detailWeiboImage = ViewBindings.findChildViewById(rootView, id);
      if (detailWeiboImage == null) {
        break missingId;
      }

      id = R.id.detail_weibo_LinearLayout;
      LinearLayout detailWeiboLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailWeiboLinearLayout == null) {
        break missingId;
      }

      id = R.id.detail_weixin_circle_LinearLayout;
      LinearLayout detailWeixinCircleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailWeixinCircleLinearLayout == null) {
        break missingId;
      }

      id = R.id.detail_weixin_LinearLayout;
      LinearLayout detailWeixinLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailWeixinLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.layout_btn_share;
      ImageView layoutBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnShare == null) {
        break missingId;
      }

      id = R.id.qq_image;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.service_webview_vote;
      WebView serviceWebviewVote = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebviewVote == null) {
        break missingId;
      }

      id = R.id.servicer_webview;
      WebView servicerWebview = ViewBindings.findChildViewById(rootView, id);
      if (servicerWebview == null) {
        break missingId;
      }

      id = R.id.weixin_circle_image;
      ImageView weixinCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinCircleImage == null) {
        break missingId;
      }

      id = R.id.weixin_image;
      ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityServiceWebViewBinding((LinearLayout) rootView, detailQqLinearLayout,
          detailWeiboImage, detailWeiboLinearLayout, detailWeixinCircleLinearLayout,
          detailWeixinLinearLayout, detailsTextviewTitle, frameLayoutTitle, imageviewGohome,
          layoutBtnShare, qqImage, scrollview, serviceWebviewVote, servicerWebview, weixinCircleImage,
          weixinImage);
    }
    // Example: with qq_image absent, the first nine lookups succeed, the tenth breaks out with id
    // = R.id.qq_image, and getResourceName gives a name of the form package:id/qq_image for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null result; the message carries the resource name rather
    // than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
