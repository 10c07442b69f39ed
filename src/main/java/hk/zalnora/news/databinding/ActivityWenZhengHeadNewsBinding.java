/*
 * Gives typed access to the views of the activity_wen_zheng_head_news layout, whose root is a
 * FrameLayout. The layout holds a WebView inside a ScrollView, several image and linear-layout
 * views, and a sub-layout with id comment_layout. That sub-layout is wrapped in its own
 * CommentlayoutBinding rather than stored as a plain view. bind looks up each id in a fixed order
 * and builds the binding only when every one is found. The first missing id raises a
 * NullPointerException naming it.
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

@SuppressWarnings("NullableProblems")
public final class ActivityWenZhengHeadNewsBinding implements ViewBinding {
  /**
   * This is the top view, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  /**
   * This field holds a nested binding object, not a view. It comes from CommentlayoutBinding.bind
   * applied to the comment_layout view.
   */
  @NonNull
  public final CommentlayoutBinding commentLayout;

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
  public final FrameLayout framlayout;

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
   * Arguments are matched by position, and many share a type, such as seven ImageViews and four
   * LinearLayouts. Reordering the call in bind would compile but would assign views to the wrong
   * fields.
   */
  private ActivityWenZhengHeadNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnMore, @NonNull ImageView btnReturn,
      @NonNull CommentlayoutBinding commentLayout, @NonNull LinearLayout detailQqLinearLayout,
      @NonNull ImageView detailWeiboImage, @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull FrameLayout framlayout,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView qqImage,
      @NonNull WebView serviceWebview, @NonNull ScrollView webViewScrollView,
      @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.commentLayout = commentLayout;
    this.detailQqLinearLayout = detailQqLinearLayout;
    this.detailWeiboImage = detailWeiboImage;
    this.detailWeiboLinearLayout = detailWeiboLinearLayout;
    this.detailWeixinCircleLinearLayout = detailWeixinCircleLinearLayout;
    this.detailWeixinLinearLayout = detailWeixinLinearLayout;
    this.framlayout = framlayout;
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
    return rootView;
  }

  @NonNull
  public static ActivityWenZhengHeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenZhengHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. parent is used only for layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_wen_zheng_head_news, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenZhengHeadNewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the view that was
      // not found.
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

      id = R.id.comment_layout;
      // Typed only as View because it is handed to CommentlayoutBinding.bind rather than stored
      // itself.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception thrown inside
      // CommentlayoutBinding.bind propagates from here and does not reach the missing-id message
      // below.
      CommentlayoutBinding binding_commentLayout = CommentlayoutBinding.bind(commentLayout);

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

      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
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
      // The view with this id must be a WebView, or the assignment throws ClassCastException.
      WebView serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityWenZhengHeadNewsBinding((FrameLayout) rootView, btnMore, btnReturn,
          binding_commentLayout, detailQqLinearLayout, detailWeiboImage, detailWeiboLinearLayout,
          detailWeixinCircleLinearLayout, detailWeixinLinearLayout, framlayout, layoutBtnShare,
          qqImage, serviceWebview, webViewScrollView, weixinCircleImage, weixinImage);
    }
    // Only a break gets here. getResourceName converts the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
