/*
 * Binds the views of the activity_question_detail layout, whose root must be a LinearLayout, into
 * one object with a final field per required view. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks each view up by id in a fixed order, stops at the first one it
 * cannot find and throws a NullPointerException carrying that id's resource name. The view with id
 * comment_layout is not stored as a view but wrapped in a WenzhengCommentlayoutBinding, so its own
 * children are reached through that nested binding. An instance holds only the views it was given
 * and keeps no other state.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  /**
   * A nested binding, not a view: its root is the view found under comment_layout, and its
   * children are reached through its own fields.
   */
  @NonNull
  public final WenzhengCommentlayoutBinding commentLayout;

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
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final ImageView qqImage;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAnswercontent;

  @NonNull
  public final TextView tvAnswername;

  @NonNull
  public final TextView tvAnswertime;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvQuestioncontent;

  @NonNull
  public final TextView tvQuestionname;

  @NonNull
  public final TextView tvQuestionnamecreate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView weixinCircleImage;

  @NonNull
  public final ImageView weixinImage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * passed by position in bind, and nine parameters are TextView while several others share
   * ImageView or LinearLayout. Two same-typed views swapped there would still compile, so adding a
   * view means keeping its field, parameter, assignment, lookup and argument in step.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnReturn, @NonNull WenzhengCommentlayoutBinding commentLayout,
      @NonNull LinearLayout detailQqLinearLayout, @NonNull ImageView detailWeiboImage,
      @NonNull LinearLayout detailWeiboLinearLayout,
      @NonNull LinearLayout detailWeixinCircleLinearLayout,
      @NonNull LinearLayout detailWeixinLinearLayout, @NonNull FrameLayout framlayout,
      @NonNull ImageView imgState, @NonNull LinearLayout llUp, @NonNull ImageView qqImage,
      @NonNull RelativeLayout rlAnswer, @NonNull ScrollView scrollview,
      @NonNull TextView tvAnswercontent, @NonNull TextView tvAnswername,
      @NonNull TextView tvAnswertime, @NonNull TextView tvField,
      @NonNull TextView tvQuestioncontent, @NonNull TextView tvQuestionname,
      @NonNull TextView tvQuestionnamecreate, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ImageView weixinCircleImage, @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.commentLayout = commentLayout;
    this.detailQqLinearLayout = detailQqLinearLayout;
    this.detailWeiboImage = detailWeiboImage;
    this.detailWeiboLinearLayout = detailWeiboLinearLayout;
    this.detailWeixinCircleLinearLayout = detailWeixinCircleLinearLayout;
    this.detailWeixinLinearLayout = detailWeixinLinearLayout;
    this.framlayout = framlayout;
    this.imgState = imgState;
    this.llUp = llUp;
    this.qqImage = qqImage;
    this.rlAnswer = rlAnswer;
    this.scrollview = scrollview;
    this.tvAnswercontent = tvAnswercontent;
    this.tvAnswername = tvAnswername;
    this.tvAnswertime = tvAnswertime;
    this.tvField = tvField;
    this.tvQuestioncontent = tvQuestioncontent;
    this.tvQuestionname = tvQuestionname;
    this.tvQuestionnamecreate = tvQuestionnamecreate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.weixinCircleImage = weixinCircleImage;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can generate layout params that match it, and
    // attaching is left to the flag below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so inflating and binding an existing view share one failure
    // path.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup and the lookups run in this fixed order. If both
      // tv_status and tv_title were absent, the message would name only tv_status, the one checked
      // first.
      id = R.id.btn_return;
      // findChildViewById is generic, so the declared type here acts as a cast. A view of another
      // class under btn_return throws ClassCastException instead of taking the missing-view path.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // Taken as a plain View because only the nested binding's bind uses it directly.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Built before the later lookups run, so it is created even when a view checked after it is
      // missing and the whole bind then throws.
      WenzhengCommentlayoutBinding binding_commentLayout = WenzhengCommentlayoutBinding.bind(commentLayout);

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

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.qq_image;
      ImageView qqImage = ViewBindings.findChildViewById(rootView, id);
      if (qqImage == null) {
        break missingId;
      }

      id = R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_answercontent;
      TextView tvAnswercontent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswercontent == null) {
        break missingId;
      }

      id = R.id.tv_answername;
      TextView tvAnswername = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswername == null) {
        break missingId;
      }

      id = R.id.tv_answertime;
      TextView tvAnswertime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswertime == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_questioncontent;
      TextView tvQuestioncontent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestioncontent == null) {
        break missingId;
      }

      id = R.id.tv_questionname;
      TextView tvQuestionname = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionname == null) {
        break missingId;
      }

      id = R.id.tv_questionnamecreate;
      TextView tvQuestionnamecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnamecreate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Arguments must follow the constructor's parameter order exactly. The cast needs the
      // layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, btnReturn,
          binding_commentLayout, detailQqLinearLayout, detailWeiboImage, detailWeiboLinearLayout,
          detailWeixinCircleLinearLayout, detailWeixinLinearLayout, framlayout, imgState, llUp,
          qqImage, rlAnswer, scrollview, tvAnswercontent, tvAnswername, tvAnswertime, tvField,
          tvQuestioncontent, tvQuestionname, tvQuestionnamecreate, tvStatus, tvTitle,
          weixinCircleImage, weixinImage);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing
    // tv_title is reported with a name ending in id/tv_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. It
    // means the inflated view tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
