/*
 * Gives typed access to the beijinghao_attention_no_image_layout layout: a LinearLayout root with
 * one ImageView, three LinearLayouts and five TextViews. Both inflate overloads build the tree and
 * pass it to bind. Bind looks up the nine children by id and only then calls the private
 * constructor, so an instance is never partly filled. The fields with a 1 suffix match ids such as
 * tv_item_title1 and tv_time1, which are distinct from the tv_item_title and tv_time ids bound by
 * the image layouts.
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

public final class BeijinghaoAttentionNoImageLayoutBinding implements ViewBinding {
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
  public final TextView tvComment;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUnit1;

  /**
   * Private, so bind is the only caller, and bind runs it only after every lookup has returned a
   * view.
   */
  private BeijinghaoAttentionNoImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull TextView tvComment,
      @NonNull TextView tvItemTitle1, @NonNull TextView tvLikenum, @NonNull TextView tvTime1,
      @NonNull TextView tvUnit1) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvLikenum = tvLikenum;
    this.tvTime1 = tvTime1;
    this.tvUnit1 = tvUnit1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijinghaoAttentionNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied against a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijinghaoAttentionNoImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the layout's own LinearLayout for bind; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.beijinghao_attention_no_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijinghaoAttentionNoImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The nine lookups run in this order and stop at the first null, so only the earliest
      // missing id is reported; with ll_share and tv_time1 both absent, the message names
      // ll_share.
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_item_title1;
      TextView tvItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_unit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; three LinearLayouts and five
      // TextViews share types, so swapping two of them would still compile but bind the wrong
      // views.
      return new BeijinghaoAttentionNoImageLayoutBinding((LinearLayout) rootView, ivLike,
          llComment, llLike, llShare, tvComment, tvItemTitle1, tvLikenum, tvTime1, tvUnit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
