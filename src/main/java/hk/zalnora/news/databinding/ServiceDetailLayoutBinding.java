/*
 * Gives typed access to the views of the service_detail_layout layout, whose FrameLayout root
 * holds a custom web view, a second WebView, a JCVideoPlayerStandard player, text views, images
 * and share rows. It also holds the binding of the included comment_layout. Inflation goes through
 * inflate, which hands the root to bind; bind also accepts a tree that was inflated elsewhere.
 * bind looks up all twenty-eight ids in a fixed order, builds the nested CommentlayoutBinding on
 * the way, and calls the private constructor only when every lookup succeeded. After that the
 * object is only read; every field is final and set once.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.view.CustomWebview;

/**
 * Its twenty-nine fields make this the largest of the service detail bindings. As with the others,
 * an instance exists only when every listed view was present under the root.
 */
public final class ServiceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout beyoundWebview;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout commentBottomLayout;

  /**
   * This field holds a CommentlayoutBinding rather than a view; it is built from the view with id
   * comment_layout, so that part of the screen is reached through the nested binding.
   */
  @NonNull
  public final CommentlayoutBinding commentLayout;

  @NonNull
  public final LinearLayout detailQqLinearLayout;

  @NonNull
  public final LinearLayout detailShareLinearLayout;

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
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final ImageView layoutBtnShare;

  @NonNull
  public final ImageView qqImage;

  /**
   * Declared as the app's CustomWebview, so the view with id service_webview must be that class or
   * a subclass, or the assignment in bind throws ClassCastException. service_webview_vote below is
   * a separate plain WebView.
   */
  @NonNull
  public final CustomWebview serviceWebview;

  @NonNull
  public final WebView serviceWebviewVote;

  @NonNull
  public final TextView storyTime;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final TextView thumbUpCountId;

  @NonNull
  public final ImageView thumbUpImageId;

  @NonNull
  public final TextView title;

  /**
   * Typed as the library's JCVideoPlayerStandard; the view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final JCVideoPlayerStandard videoplayer;

  @NonNull
  public final ImageView voiceBtn;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final ImageView weixinImage;

  @NonNull
  public final ImageView zanImage;

  /**
   * Private and called only from bind once all twenty-eight lookups succeed. Several neighbouring
   * parameters share a type, so a wrong argument order would compile and bind the wrong view.
   */
  private ServiceDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout beyoundWebview, @NonNull RelativeLayout btnMore,
      @NonNull ImageView btnReturn, @NonNull LinearLayout commentBottomLayout,
      @NonNull CommentlayoutBinding commentLayout, @NonNull LinearLayout detailQqLinearLayout,
      @NonNull LinearLayout detailShareLinearLayout, @NonNull ImageView detailWeiboImage,
      @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull FrameLayout framlayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView jianbian,
      @NonNull ImageView layoutBtnShare, @NonNull ImageView qqImage,
      @NonNull CustomWebview serviceWebview, @NonNull WebView serviceWebviewVote,
      @NonNull TextView storyTime, @NonNull TextView storyTitle, @NonNull TextView thumbUpCountId,
      @NonNull ImageView thumbUpImageId, @NonNull TextView title,
      @NonNull JCVideoPlayerStandard videoplayer, @NonNull ImageView voiceBtn,
      @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage,
      @NonNull ImageView zanImage) {
    this.rootView = rootView;
    this.beyoundWebview = beyoundWebview;
    this.btnMore = btnMore;
    this.btnReturn = btnReturn;
    this.commentBottomLayout = commentBottomLayout;
    this.commentLayout = commentLayout;
    this.detailQqLinearLayout = detailQqLinearLayout;
    this.detailShareLinearLayout = detailShareLinearLayout;
    this.detailWeiboImage = detailWeiboImage;
    this.detailWeiboLinearLayout = detailWeiboLinearLayout;
    this.detailWeixinCircleLinearLayout = detailWeixinCircleLinearLayout;
    this.detailWeixinLinearLayout = detailWeixinLinearLayout;
    this.framlayout = framlayout;
    this.headLayout = headLayout;
    this.jianbian = jianbian;
    this.layoutBtnShare = layoutBtnShare;
    this.qqImage = qqImage;
    this.serviceWebview = serviceWebview;
    this.serviceWebviewVote = serviceWebviewVote;
    this.storyTime = storyTime;
    this.storyTitle = storyTitle;
    this.thumbUpCountId = thumbUpCountId;
    this.thumbUpImageId = thumbUpImageId;
    this.title = title;
    this.videoplayer = videoplayer;
    this.voiceBtn = voiceBtn;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
    this.zanImage = zanImage;
  }

  /**
   * Returns the root cast to FrameLayout in bind, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; the caller must attach the returned root itself.
   */
  @NonNull
  public static ServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot is kept false so the inflated root, not
    // parent, comes back and can go to bind.
    View root = inflater.inflate(R.layout.service_detail_layout, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast at the constructor call. The lookup order is the
   * field order, and it decides the error: if both beyound_webview and zan_image are missing, only
   * beyound_webview is named.
   */
  @NonNull
  public static ServiceDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.beyound_webview;
      LinearLayout beyoundWebview = ViewBindings.findChildViewById(rootView, id);
      if (beyoundWebview == null) {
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

      id = R.id.comment_bottom_layout;
      LinearLayout commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Taken as a plain View because only the nested binding built from it is kept, not the view
      // itself.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Builds the nested binding before the remaining lookups run. This method catches nothing,
      // so anything CommentlayoutBinding.bind throws leaves this method at once, and no later id
      // is checked.
      CommentlayoutBinding binding_commentLayout = CommentlayoutBinding.bind(commentLayout);

      id = R.id.detail_qq_LinearLayout;
      LinearLayout detailQqLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailQqLinearLayout == null) {
        break missingId;
      }

      id = R.id.detail_share_LinearLayout;
      LinearLayout detailShareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailShareLinearLayout == null) {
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

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.jianbian;
      ImageView jianbian = ViewBindings.findChildViewById(rootView, id);
      if (jianbian == null) {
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

      // The generic lookup returns the declared type, so a view with this id that is not a
      // CustomWebview fails here with ClassCastException rather than through the missing-view
      // path.
      id = R.id.service_webview;
      CustomWebview serviceWebview = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebview == null) {
        break missingId;
      }

      // A second, independent web view under the same root; finding service_webview does not
      // satisfy this lookup.
      id = R.id.service_webview_vote;
      WebView serviceWebviewVote = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebviewVote == null) {
        break missingId;
      }

      id = R.id.story_time;
      TextView storyTime = ViewBindings.findChildViewById(rootView, id);
      if (storyTime == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.thumb_up_count_id;
      TextView thumbUpCountId = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCountId == null) {
        break missingId;
      }

      id = R.id.thumb_up_image_id;
      ImageView thumbUpImageId = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpImageId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JCVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.voice_btn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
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

      id = R.id.zan_image;
      ImageView zanImage = ViewBindings.findChildViewById(rootView, id);
      if (zanImage == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups are non-null and the nested binding was built;
      // the nested binding is passed here, not the raw comment_layout view.
      return new ServiceDetailLayoutBinding((FrameLayout) rootView, beyoundWebview, btnMore,
          btnReturn, commentBottomLayout, binding_commentLayout, detailQqLinearLayout,
          detailShareLinearLayout, detailWeiboImage, detailWeiboLinearLayout,
          detailWeixinCircleLinearLayout, detailWeixinLinearLayout, framlayout, headLayout, jianbian,
          layoutBtnShare, qqImage, serviceWebview, serviceWebviewVote, storyTime, storyTitle,
          thumbUpCountId, thumbUpImageId, title, videoplayer, voiceBtn, weixinCircleImage,
          weixinImage, zanImage);
    }
    // id holds the lookup that broke out, so the message names the first missing view, for example
    // "Missing required view with ID: hk.zalnora.news:id/comment_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id; once the view named in the message is added, later missing
    // ones show up one at a time on the next runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
