/*
 * Binds the views of the service_detail_layout_live layout to typed final fields, so callers can
 * reach each widget without calling findViewById themselves. Callers enter through either inflate
 * method, which inflates the layout and hands its root to bind, or call bind directly on a root
 * they already hold. bind looks up each required child id in the order written and builds a nested
 * CommentlayoutLiveBinding for the included comment area. Only after all of that does it call the
 * private constructor, so every view it looked up is non-null. If an id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partial binding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import hk.zalnora.news.view.FlowLikeView;
import hk.zalnora.news.view.MyScrollView;
import hk.zalnora.news.view.ViewPagerForScrollView;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

/**
 * Holds no state beyond the references fixed at construction. Every field is final and the single
 * constructor is private, so instances come only from bind, called directly or through inflate.
 */
public final class ServiceDetailLayoutLiveBinding implements ViewBinding {

  public final RelativeLayout allLayout;

  public final Button btnCancle;

  public final Button btnSent;

  public final LinearLayout commentBottomLayout;

  /**
   * Unlike the other public fields, this holds a nested binding, not a view; the comment widgets
   * are reached through it. It is built during bind from the view found under R.id.comment_layout.
   */
  public final CommentlayoutLiveBinding commentLayout;

  public final RelativeLayout dividerLine;

  public final ImageView downImage;

  public final EditText editComment;

  public final NoTouchLinearLayout editVgLyt;

  public final FrameLayout flVideoContainer;

  public final FlowLikeView flowLikeView;

  public final ImageView image;

  public final ImageView imageBack;

  public final TextView imageTitle;

  public final LinearLayout layoutImageTop;

  public final TextView live;

  public final TextView live2;

  public final TextView liveComment;

  public final TextView liveComment2;

  public final RelativeLayout liveCommentLine;

  public final RelativeLayout liveCommentLine2;

  public final RelativeLayout liveLine;

  public final RelativeLayout liveLine2;

  public final ViewPagerForScrollView livePager;

  public final RelativeLayout liveTypeDividerLine;

  public final RelativeLayout liveTypeDividerLine2;

  public final LinearLayout liveTypeLayout;

  public final LinearLayout liveTypeLayout2;

  public final LinearLayout llCommentTest;

  public final RelativeLayout mediaLayout;

  public final ImageView qqImage;

  public final ImageView sortImage;

  public final ImageView sortImage2;

  public final TextView storyDesc;

  public final RelativeLayout storyHeadLayout;

  public final RelativeLayout storyLayout;

  public final TextView storyOriginal;

  public final MyScrollView storyScrollview;

  public final LinearLayout storyShareImageLayout;

  public final RelativeLayout storyShareLayout;

  public final TextView storyShareTxt;

  public final TextView storyTime;

  public final LinearLayout storyTimeOriginal;

  public final TextView storyTitle;

  public final JCVideoPlayerStandard videoplayer;

  public final ImageView weiboImage;

  public final ImageView weixinCircleImage;

  public final ImageView weixinImage;

  public final ImageView zanImage;

  /**
   * Kept private and typed as FrameLayout. bind casts the root it is given to FrameLayout, so a
   * layout whose top-level element is another view type fails there with ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Only stores its arguments. Every null check happens in bind before this is called, so the
   * constructor validates nothing itself.
   */
  private ServiceDetailLayoutLiveBinding(FrameLayout rootView, RelativeLayout allLayout,
      Button btnCancle, Button btnSent, LinearLayout commentBottomLayout,
      CommentlayoutLiveBinding commentLayout, RelativeLayout dividerLine, ImageView downImage,
      EditText editComment, NoTouchLinearLayout editVgLyt, FrameLayout flVideoContainer,
      FlowLikeView flowLikeView, ImageView image, ImageView imageBack, TextView imageTitle,
      LinearLayout layoutImageTop, TextView live, TextView live2, TextView liveComment,
      TextView liveComment2, RelativeLayout liveCommentLine, RelativeLayout liveCommentLine2,
      RelativeLayout liveLine, RelativeLayout liveLine2, ViewPagerForScrollView livePager,
      RelativeLayout liveTypeDividerLine, RelativeLayout liveTypeDividerLine2,
      LinearLayout liveTypeLayout, LinearLayout liveTypeLayout2, LinearLayout llCommentTest,
      RelativeLayout mediaLayout, ImageView qqImage, ImageView sortImage, ImageView sortImage2,
      TextView storyDesc, RelativeLayout storyHeadLayout, RelativeLayout storyLayout,
      TextView storyOriginal, MyScrollView storyScrollview, LinearLayout storyShareImageLayout,
      RelativeLayout storyShareLayout, TextView storyShareTxt, TextView storyTime,
      LinearLayout storyTimeOriginal, TextView storyTitle, JCVideoPlayerStandard videoplayer,
      ImageView weiboImage, ImageView weixinCircleImage, ImageView weixinImage, ImageView zanImage) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.btnCancle = btnCancle;
    this.btnSent = btnSent;
    this.commentBottomLayout = commentBottomLayout;
    this.commentLayout = commentLayout;
    this.dividerLine = dividerLine;
    this.downImage = downImage;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.flVideoContainer = flVideoContainer;
    this.flowLikeView = flowLikeView;
    this.image = image;
    this.imageBack = imageBack;
    this.imageTitle = imageTitle;
    this.layoutImageTop = layoutImageTop;
    this.live = live;
    this.live2 = live2;
    this.liveComment = liveComment;
    this.liveComment2 = liveComment2;
    this.liveCommentLine = liveCommentLine;
    this.liveCommentLine2 = liveCommentLine2;
    this.liveLine = liveLine;
    this.liveLine2 = liveLine2;
    this.livePager = livePager;
    this.liveTypeDividerLine = liveTypeDividerLine;
    this.liveTypeDividerLine2 = liveTypeDividerLine2;
    this.liveTypeLayout = liveTypeLayout;
    this.liveTypeLayout2 = liveTypeLayout2;
    this.llCommentTest = llCommentTest;
    this.mediaLayout = mediaLayout;
    this.qqImage = qqImage;
    this.sortImage = sortImage;
    this.sortImage2 = sortImage2;
    this.storyDesc = storyDesc;
    this.storyHeadLayout = storyHeadLayout;
    this.storyLayout = storyLayout;
    this.storyOriginal = storyOriginal;
    this.storyScrollview = storyScrollview;
    this.storyShareImageLayout = storyShareImageLayout;
    this.storyShareLayout = storyShareLayout;
    this.storyShareTxt = storyShareTxt;
    this.storyTime = storyTime;
    this.storyTimeOriginal = storyTimeOriginal;
    this.storyTitle = storyTitle;
    this.videoplayer = videoplayer;
    this.weiboImage = weiboImage;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
    this.zanImage = zanImage;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast. It returns the same object that was passed to bind.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams for
   * any container. Callers that need those attributes honoured should use the three-argument form.
   */
  @NonNull
  public static ServiceDetailLayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams from the root's layout attributes even
   * though nothing is attached during inflation. Attaching is done separately afterward, and bind
   * runs last.
   */
  @NonNull
  public static ServiceDetailLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that root is the inflated layout's top view.
    // With true, LayoutInflater returns the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.service_detail_layout_live, parent, false);
    // A non-null parent is required when attachToParent is true. With a null parent this call
    // throws NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws only once the root is already in the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any already inflated root. The view must be a FrameLayout that contains every id
   * checked below, or this throws.
   */
  @NonNull
  public static ServiceDetailLayoutLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // just failed, which the error message then reports.
    int id;
    // Each step sets id, looks up the child and breaks out of the block on null. Only the final
    // return leaves the block normally, so reaching the code after it means some view was missing.
    // For example, if btn_sent is absent, id equals R.id.btn_sent when the break runs and no later
    // lookup happens.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast to the declared local type, so an element of the wrong class under
      // an id raises ClassCastException rather than the missing-view error.
      id = R.id.all_layout;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.comment_bottom_layout;
      LinearLayout commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Kept as a plain View because it is the root of an included layout. Its specific child
      // views are handled by the nested binding created next.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include's root is found, before the remaining
      // lookups. Any exception from it therefore surfaces ahead of the checks for later ids.
      CommentlayoutLiveBinding binding_commentLayout = CommentlayoutLiveBinding.bind(commentLayout);

      id = R.id.divider_line;
      RelativeLayout dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.down_image;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_vg_lyt;
      NoTouchLinearLayout editVgLyt = ViewBindings.findChildViewById(rootView, id);
      if (editVgLyt == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.flowLikeView;
      FlowLikeView flowLikeView = ViewBindings.findChildViewById(rootView, id);
      if (flowLikeView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_image_top;
      LinearLayout layoutImageTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTop == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.live2;
      TextView live2 = ViewBindings.findChildViewById(rootView, id);
      if (live2 == null) {
        break missingId;
      }

      id = R.id.live_comment;
      TextView liveComment = ViewBindings.findChildViewById(rootView, id);
      if (liveComment == null) {
        break missingId;
      }

      id = R.id.live_comment2;
      TextView liveComment2 = ViewBindings.findChildViewById(rootView, id);
      if (liveComment2 == null) {
        break missingId;
      }

      id = R.id.live_comment_line;
      RelativeLayout liveCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentLine == null) {
        break missingId;
      }

      id = R.id.live_comment_line2;
      RelativeLayout liveCommentLine2 = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentLine2 == null) {
        break missingId;
      }

      id = R.id.live_line;
      RelativeLayout liveLine = ViewBindings.findChildViewById(rootView, id);
      if (liveLine == null) {
        break missingId;
      }

      id = R.id.live_line2;
      RelativeLayout liveLine2 = ViewBindings.findChildViewById(rootView, id);
      if (liveLine2 == null) {
        break missingId;
      }

      id = R.id.live_pager;
      ViewPagerForScrollView livePager = ViewBindings.findChildViewById(rootView, id);
      if (livePager == null) {
        break missingId;
      }

      id = R.id.live_type_divider_line;
      RelativeLayout liveTypeDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeDividerLine == null) {
        break missingId;
      }

      id = R.id.live_type_divider_line2;
      RelativeLayout liveTypeDividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeDividerLine2 == null) {
        break missingId;
      }

      id = R.id.live_type_layout;
      LinearLayout liveTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeLayout == null) {
        break missingId;
      }

      id = R.id.live_type_layout2;
      LinearLayout liveTypeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_comment_test;
      LinearLayout llCommentTest = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTest == null) {
        break missingId;
      }

      id = R.id.media_layout;
      RelativeLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.qq_image;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.sort_image;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.sort_image2;
      ImageView sortImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sortImage2 == null) {
        break missingId;
      }

      id = R.id.story_desc;
      TextView storyDesc = ViewBindings.findChildViewById(rootView, id);
      if (storyDesc == null) {
        break missingId;
      }

      id = R.id.story_head_layout;
      RelativeLayout storyHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyHeadLayout == null) {
        break missingId;
      }

      id = R.id.story_layout;
      RelativeLayout storyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyLayout == null) {
        break missingId;
      }

      id = R.id.story_original;
      TextView storyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (storyOriginal == null) {
        break missingId;
      }

      id = R.id.story_scrollview;
      MyScrollView storyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (storyScrollview == null) {
        break missingId;
      }

      id = R.id.story_share_image_layout;
      LinearLayout storyShareImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyShareImageLayout == null) {
        break missingId;
      }

      id = R.id.story_share_layout;
      RelativeLayout storyShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyShareLayout == null) {
        break missingId;
      }

      id = R.id.story_share_txt;
      TextView storyShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (storyShareTxt == null) {
        break missingId;
      }

      id = R.id.story_time;
      TextView storyTime = ViewBindings.findChildViewById(rootView, id);
      if (storyTime == null) {
        break missingId;
      }

      id = R.id.story_time_original;
      LinearLayout storyTimeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (storyTimeOriginal == null) {
        break missingId;
      }

      id = R.id.story_title;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JCVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.weibo_image;
      ImageView weiboImage = ViewBindings.findChildViewById(rootView, id);
      if (weiboImage == null) {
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

      // Reached only when every lookup above returned non-null. The cast is the only check on the
      // root's own type and fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new ServiceDetailLayoutLiveBinding((FrameLayout) rootView, allLayout, btnCancle,
          btnSent, commentBottomLayout, binding_commentLayout, dividerLine, downImage, editComment,
          editVgLyt, flVideoContainer, flowLikeView, image, imageBack, imageTitle, layoutImageTop,
          live, live2, liveComment, liveComment2, liveCommentLine, liveCommentLine2, liveLine,
          liveLine2, livePager, liveTypeDividerLine, liveTypeDividerLine2, liveTypeLayout,
          liveTypeLayout2, llCommentTest, mediaLayout, qqImage, sortImage, sortImage2, storyDesc,
          storyHeadLayout, storyLayout, storyOriginal, storyScrollview, storyShareImageLayout,
          storyShareLayout, storyShareTxt, storyTime, storyTimeOriginal, storyTitle, videoplayer,
          weiboImage, weixinCircleImage, weixinImage, zanImage);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding: bind either returns a fully built instance or
    // throws, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
