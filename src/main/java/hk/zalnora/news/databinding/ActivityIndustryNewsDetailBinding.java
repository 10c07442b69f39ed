/*
 * Binds the activity_industry_news_detail layout to typed references. The inflate overloads build
 * the view tree from that resource and pass its root to bind. bind finds fourteen required child
 * views by id and stores them in final fields. A binding exists only once every lookup has
 * succeeded, so no field of a returned instance is null; a single absent view makes bind throw
 * instead. The FrameLayout root is kept privately and handed out by getRoot.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Each instance refers to the one view tree that was passed to bind; a second inflation of the
 * layout needs its own binding.
 */
public final class ActivityIndustryNewsDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, so getRoot can return it
   * without another cast.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final WebView serviceWebviewVote;

  @NonNull
  public final ScrollView webViewScrollView;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor itself checks nothing and only stores its arguments.
   */
  private ActivityIndustryNewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull LinearLayout detailQqLinearLayout, @NonNull ImageView detailWeiboImage,
      @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull ImageView layoutBtnShare,
      @NonNull ImageView qqImage, @NonNull WebView serviceWebview,
      @NonNull WebView serviceWebviewVote, @NonNull ScrollView webViewScrollView,
      @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage) {
    this.rootView = rootView;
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
    this.serviceWebviewVote = serviceWebviewVote;
    this.webViewScrollView = webViewScrollView;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
  }

  /**
   * Returns the same root object that bind received, narrowed to FrameLayout by the override's
   * return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where it goes.
   */
  @NonNull
  public static ActivityIndustryNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself, so the returned root is
   * the inflated layout, never parent. When attachToParent is true, parent must not be null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityIndustryNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater create the root's layout params from parent,
    // while the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.activity_industry_news_detail, parent, false);
    // addView appends root as the last child of parent; bind runs on the same root whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; otherwise the cast in the return throws ClassCastException,
   * even after all fourteen lookups have passed.
   */
  @NonNull
  public static ActivityIndustryNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception below.
    int id;
    // The lookups run in a fixed order, so when several views are absent only the first is
    // reported: if btn_more and qq_image are both missing, the message names btn_more, and
    // qq_image is never searched.
    missingId: {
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
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      id = R.id.service_webview_vote;
      WebView serviceWebviewVote = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebviewVote == null) {
        break missingId;
      }

      id = R.id.webView_scrollView;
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

      // Reached only when all fourteen lookups returned non-null; nothing guards the FrameLayout
      // cast, so a layout with a different root type fails here.
      return new ActivityIndustryNewsDetailBinding((FrameLayout) rootView, btnMore, btnReturn,
          detailQqLinearLayout, detailWeiboImage, detailWeiboLinearLayout,
          detailWeixinCircleLinearLayout, detailWeixinLinearLayout, layoutBtnShare, qqImage,
          serviceWebview, serviceWebviewVote, webViewScrollView, weixinCircleImage, weixinImage);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the message prefix followed by the
    // resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
