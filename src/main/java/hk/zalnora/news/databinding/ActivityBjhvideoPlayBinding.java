/*
 * Gives typed, final access to the views of the activity_bjhvideo_play layout, so callers can
 * reach each view without casting or calling findViewById. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required id under the root in a fixed order.
 * It wraps the included comment_layout in its own BjhCommentlayoutNightBinding, then passes every
 * result to the private constructor. If any lookup returns null, bind throws instead of returning,
 * so an instance exists only when every listed view was found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import hk.zalnora.news.R;
import hk.zalnora.news.wenzheng.View.NoTouchLinearLayout;

/**
 * Each field is final and set once in the constructor, so the references stay tied to the one view
 * tree that was passed to bind.
 */
public final class ActivityBjhvideoPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the layout id btn_cancle. Renaming the field alone does not change
   * which view bind looks up.
   */
  @NonNull
  public final Button btnCancle;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final Button btnSent;

  @NonNull
  public final CircleImageView civHead;

  /**
   * This is a nested binding rather than a View. Reach the views of the included layout through
   * this object's own fields; the included root view is not stored here.
   */
  @NonNull
  public final BjhCommentlayoutNightBinding commentLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText editComment;

  /**
   * The type is the app's NoTouchLinearLayout, so the view under edit_vg_lyt must be of that class
   * or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final NoTouchLinearLayout editVgLyt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView layoutBtnVoice;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llCommentTest;

  @NonNull
  public final LinearLayout llInput2;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ProgressBar pbAttention;

  @NonNull
  public final RelativeLayout playContent;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPlaycount;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlSupport;

  @NonNull
  public final ScrollView scrollIntroduce;

  @NonNull
  public final ImageView serviceListItemImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvCommentCnt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  /**
   * The field name follows the layout id tv_indroduce. Both the id and the field must change
   * together if either is renamed.
   */
  @NonNull
  public final TextView tvIndroduce;

  @NonNull
  public final TextView tvLikecnt;

  @NonNull
  public final TextView tvPlaycount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWriteinput;

  @NonNull
  public final RelativeLayout videoBottomLayout;

  /**
   * The type comes from the jcvideoplayer library. bind requires the view at the videoplayer id to
   * be a JCVideoPlayerStandard or a subclass of it.
   */
  @NonNull
  public final JCVideoPlayerStandard videoplayer;

  @NonNull
  public final WebView web;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup succeeded. The argument order must match the call in bind exactly. Adding a view means
   * keeping a field, a parameter, an assignment and a lookup in step.
   */
  private ActivityBjhvideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
      @NonNull ImageView btnReturn, @NonNull Button btnSent, @NonNull CircleImageView civHead,
      @NonNull BjhCommentlayoutNightBinding commentLayout, @NonNull TextView count,
      @NonNull EditText editComment, @NonNull NoTouchLinearLayout editVgLyt,
      @NonNull ImageView imageView, @NonNull ImageView ivComment, @NonNull ImageView ivGreat,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull ImageView layoutBtnVoice,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout llCommentTest,
      @NonNull LinearLayout llInput2, @NonNull LinearLayout llMore,
      @NonNull ProgressBar pbAttention, @NonNull RelativeLayout playContent,
      @NonNull ImageView playImage, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlAuth, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlMore, @NonNull RelativeLayout rlPlaycount,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlSupport,
      @NonNull ScrollView scrollIntroduce, @NonNull ImageView serviceListItemImage,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvAttention,
      @NonNull TextView tvAuthName, @NonNull TextView tvCommentCnt, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvIndroduce, @NonNull TextView tvLikecnt,
      @NonNull TextView tvPlaycount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWriteinput, @NonNull RelativeLayout videoBottomLayout,
      @NonNull JCVideoPlayerStandard videoplayer, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnReturn = btnReturn;
    this.btnSent = btnSent;
    this.civHead = civHead;
    this.commentLayout = commentLayout;
    this.count = count;
    this.editComment = editComment;
    this.editVgLyt = editVgLyt;
    this.imageView = imageView;
    this.ivComment = ivComment;
    this.ivGreat = ivGreat;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.layoutBtnVoice = layoutBtnVoice;
    this.layoutComment = layoutComment;
    this.llCommentTest = llCommentTest;
    this.llInput2 = llInput2;
    this.llMore = llMore;
    this.pbAttention = pbAttention;
    this.playContent = playContent;
    this.playImage = playImage;
    this.rlAttention = rlAttention;
    this.rlAuth = rlAuth;
    this.rlComment = rlComment;
    this.rlMore = rlMore;
    this.rlPlaycount = rlPlaycount;
    this.rlShare = rlShare;
    this.rlSupport = rlSupport;
    this.scrollIntroduce = scrollIntroduce;
    this.serviceListItemImage = serviceListItemImage;
    this.topLayout = topLayout;
    this.tvAttention = tvAttention;
    this.tvAuthName = tvAuthName;
    this.tvCommentCnt = tvCommentCnt;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvIndroduce = tvIndroduce;
    this.tvLikecnt = tvLikecnt;
    this.tvPlaycount = tvPlaycount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWriteinput = tvWriteinput;
    this.videoBottomLayout = videoBottomLayout;
    this.videoplayer = videoplayer;
    this.web = web;
  }

  /**
   * Returns the same RelativeLayout object that bind received, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout params therefore come from no
   * parent, and the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityBjhvideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjhvideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. With true, the inflater would return
    // the parent instead of the layout root, and bind needs the root itself. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_bjhvideo_play, parent, false);
    // Asking to attach with a null parent makes the next line throw NullPointerException. A parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries this layout's ids, not only one inflated by this class,
   * but the view itself must be a RelativeLayout. ViewBindings.findChildViewById searches the
   * root's descendants, so an id on the root itself does not match.
   */
  @NonNull
  public static ActivityBjhvideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves the failing id behind. For
      // example, if btn_cancle is found but btn_return is not, id holds R.id.btn_return when
      // control leaves the block, and the message names btn_return.
      id = R.id.btn_cancle;
      // The view class comes from the local variable's declared type. A view of some other class
      // under this id fails with ClassCastException on this line, not through the missing-view
      // path.
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      Button btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      // An included layout's root carries the include's id, which is why this lookup finds the
      // included tree as a single view.
      id = R.id.comment_layout;
      // Declared as a plain View because only the nested binding below needs its concrete class.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // The nested bind does its own checks. A view missing inside the included layout raises that
      // binding's exception before any of the remaining ids here are checked.
      BjhCommentlayoutNightBinding binding_commentLayout = BjhCommentlayoutNightBinding.bind(commentLayout);

      // Lookups continue in the field order from this point. The first missing id in this sequence
      // is the only one reported, even when several are absent.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_great;
      ImageView ivGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_btn_voice;
      ImageView layoutBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVoice == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_test;
      LinearLayout llCommentTest = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTest == null) {
        break missingId;
      }

      id = R.id.ll_input2;
      LinearLayout llInput2 = ViewBindings.findChildViewById(rootView, id);
      if (llInput2 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.pb_attention;
      ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
      if (pbAttention == null) {
        break missingId;
      }

      id = R.id.play_content;
      RelativeLayout playContent = ViewBindings.findChildViewById(rootView, id);
      if (playContent == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_auth;
      RelativeLayout rlAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlAuth == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_playcount;
      RelativeLayout rlPlaycount = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaycount == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.scroll_introduce;
      ScrollView scrollIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (scrollIntroduce == null) {
        break missingId;
      }

      id = R.id.service_list_item_image;
      ImageView serviceListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_comment_cnt;
      TextView tvCommentCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCnt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_indroduce;
      TextView tvIndroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIndroduce == null) {
        break missingId;
      }

      id = R.id.tv_likecnt;
      TextView tvLikecnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecnt == null) {
        break missingId;
      }

      id = R.id.tv_playcount;
      TextView tvPlaycount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaycount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_writeinput;
      TextView tvWriteinput = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteinput == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      RelativeLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      // The lookup follows the same rules as the others: null breaks out, and a view of the wrong
      // class fails on the cast.
      id = R.id.videoplayer;
      JCVideoPlayerStandard videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id above resolved to a
      // non-null view of the declared type.
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass. A root of any other class
      // clears every check and then fails here with ClassCastException.
      return new ActivityBjhvideoPlayBinding((RelativeLayout) rootView, btnCancle, btnReturn,
          btnSent, civHead, binding_commentLayout, count, editComment, editVgLyt, imageView,
          ivComment, ivGreat, ivMore, ivShare, layoutBtnVoice, layoutComment, llCommentTest,
          llInput2, llMore, pbAttention, playContent, playImage, rlAttention, rlAuth, rlComment,
          rlMore, rlPlaycount, rlShare, rlSupport, scrollIntroduce, serviceListItemImage, topLayout,
          tvAttention, tvAuthName, tvCommentCnt, tvContent, tvDuration, tvIndroduce, tvLikecnt,
          tvPlaycount, tvTime, tvTitle, tvWriteinput, videoBottomLayout, videoplayer, web);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
