/*
 * Binds the activity_bei_wan_you_pin layout, whose root is a FrameLayout, to fourteen typed
 * children: a Button, a RelativeLayout, six ImageViews, four LinearLayouts, a WebView and a
 * ScrollView. Callers get an instance through one of the inflate overloads or by handing an
 * already inflated root to bind. bind checks each child in declaration order and either builds the
 * binding with all fourteen or throws naming the first absent one.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityBeiWanYouPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btGotobuy;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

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
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final WebView serviceWebview;

  @NonNull
  public final ScrollView webViewScrollView;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Private; only bind calls it, once every lookup has succeeded. That is why every field can be
   * final and non-null.
   */
  private ActivityBeiWanYouPinBinding(@NonNull FrameLayout rootView, @NonNull Button btGotobuy,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull LinearLayout detailQqLinearLayout, @NonNull ImageView detailWeiboImage,
      @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull ImageView layoutBtnShare,
      @NonNull ImageView qqImage, @NonNull WebView serviceWebview,
      @NonNull ScrollView webViewScrollView, @NonNull ImageView weixinCircleImage,
      @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.btGotobuy = btGotobuy;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.detailQqLinearLayout = detailQqLinearLayout;
    this.detailWeiboImage = detailWeiboImage;
    this.detailWeiboLinearLayout = detailWeiboLinearLayout;
    this.detailWeixinCircleLinearLayout = detailWeixinCircleLinearLayout;
    this.detailWeixinLinearLayout = detailWeixinLinearLayout;
    this.layoutBtnShare = layoutBtnShare;
    this.qqImage = qqImage;
    this.serviceWebview = serviceWebview;
    this.webViewScrollView = webViewScrollView;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout. The cast in bind guarantees that type, so callers can use FrameLayout
    // methods on the root directly.
    return rootView;
  }

  @NonNull
  public static ActivityBeiWanYouPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout attributes yield no
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeiWanYouPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout params. Actual
    // attachment happens in addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bei_wan_you_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeiWanYouPinBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to report its resource name.
    int id;
    // Lookups run in the same order as the fields. The first null ends the search, so later
    // missing views go unreported until the earlier one is present.
    missingId: {
      id = R.id.bt_gotobuy;
      Button btGotobuy = ViewBindings.findChildViewById(rootView, id);
      if (btGotobuy == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // The R.id constant name follows the XML id exactly, mixed case included, while the field
      // uses the camel-case form. An id changed in the layout alone stops this reference
      // compiling.
      id = R.id.detail_qq_LinearLayout;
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

      id = R.id.service_webview;
      // The generic return is cast to android.webkit.WebView here. A view with this id of any
      // other class throws ClassCastException instead of counting as missing.
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      id = R.id.webView_scrollView;
      // ScrollView is looked up on its own id like every other child, so it must carry
      // webView_scrollView in the layout even though it also holds other views.
      ScrollView webViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (webViewScrollView == null) {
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

      // The six ImageView arguments share one type, so swapping any two still compiles but binds
      // the wrong image to a field. Keep this order identical to the constructor's parameters.
      return new ActivityBeiWanYouPinBinding((FrameLayout) rootView, btGotobuy, btnMore, btnReturn,
          detailQqLinearLayout, detailWeiboImage, detailWeiboLinearLayout,
          detailWeixinCircleLinearLayout, detailWeixinLinearLayout, layoutBtnShare, qqImage,
          serviceWebview, webViewScrollView, weixinCircleImage, weixinImage);
    }
    // getResourceName returns the package:type/entry form, for example
    // "hk.zalnora.news:id/bt_gotobuy".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view surface when bind or inflate is called, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
