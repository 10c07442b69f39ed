/*
 * Wraps an inflated beijinghao_attention_three_image_layout view tree and exposes its twelve
 * required child views as typed final fields. Both inflate overloads lead into bind, which looks
 * each id up under the given root in a fixed order. It constructs the instance only when every
 * view is present. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the resource. The root must be a LinearLayout because bind casts it
 * before handing it to the private constructor, and getRoot returns that same object.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * Instances are created only through bind, so every public field refers to a view that was found
 * under the root at bind time.
 */
public final class BeijinghaoAttentionThreeImageLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView newsImageCenter;

  @NonNull
  public final ImageView newsImageLeft;

  @NonNull
  public final ImageView newsImageRight;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private BeijinghaoAttentionThreeImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull ImageView newsImageCenter,
      @NonNull ImageView newsImageLeft, @NonNull ImageView newsImageRight,
      @NonNull TextView tvComment, @NonNull TextView tvItemTitle, @NonNull TextView tvLikenum,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.newsImageCenter = newsImageCenter;
    this.newsImageLeft = newsImageLeft;
    this.newsImageRight = newsImageRight;
    this.tvComment = tvComment;
    this.tvItemTitle = tvItemTitle;
    this.tvLikenum = tvLikenum;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoAttentionThreeImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params derived from a container and is
    // not attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionThreeImageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied even when not attaching so the inflater can create layout params for
    // it; attachment, when wanted, is done separately by addView below.
    View root = inflater.inflate(R.layout.beijinghao_attention_three_image_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionThreeImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first absent one decides the message: if both
      // ll_share and tv_time are missing, the block breaks at ll_share and tv_time is never looked
      // up.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.news_image_center;
      ImageView newsImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (newsImageCenter == null) {
        break missingId;
      }

      id = R.id.news_image_left;
      ImageView newsImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (newsImageLeft == null) {
        break missingId;
      }

      id = R.id.news_image_right;
      ImageView newsImageRight = ViewBindings.findChildViewById(rootView, id);
      if (newsImageRight == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new BeijinghaoAttentionThreeImageLayoutBinding((LinearLayout) rootView, ivLike,
          llComment, llLike, llShare, newsImageCenter, newsImageLeft, newsImageRight, tvComment,
          tvItemTitle, tvLikenum, tvTime, tvUnit);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
