/*
 * Binds the views of the reply_my_comment_item layout, a LinearLayout root, to typed final fields
 * so callers reach each child without their own id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up all fifteen child ids in a fixed order and builds
 * the object only when every one is found. Otherwise it throws, naming the first absent id.
 * Callers that already hold an inflated view can call bind directly.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ReplyMyCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot typed as LinearLayout, so
   * bind's final cast requires the root to be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNewsLink;

  /**
   * Declared as CircleImageView, so the view under iv_reply_head must be of that class; a plain
   * ImageView there fails the cast at the lookup with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final CircleImageView ivReplyHead;

  @NonNull
  public final ImageView ivReplySupport;

  @NonNull
  public final ImageView ivSupport;

  /**
   * A RelativeLayout container found by id like the leaf views; it is a child, not the root.
   */
  @NonNull
  public final RelativeLayout rlNewsLink;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplySupportNum;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which has already checked every argument; it just
   * stores the references.
   */
  private ReplyMyCommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNewsLink, @NonNull CircleImageView ivReplyHead,
      @NonNull ImageView ivReplySupport, @NonNull ImageView ivSupport,
      @NonNull RelativeLayout rlNewsLink, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplySupportNum,
      @NonNull TextView tvReplyTime, @NonNull TextView tvSupportNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNewsLink = ivNewsLink;
    this.ivReplyHead = ivReplyHead;
    this.ivReplySupport = ivReplySupport;
    this.ivSupport = ivSupport;
    this.rlNewsLink = rlNewsLink;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplySupportNum = tvReplySupportNum;
    this.tvReplyTime = tvReplyTime;
    this.tvSupportNum = tvSupportNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no LayoutParams
   * from a parent until some container adds it.
   */
  @NonNull
  public static ReplyMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself, so parent only supplies
   * LayoutParams for the root; passing true requires a non-null parent because addView is called
   * on it.
   */
  @NonNull
  public static ReplyMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_my_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ReplyMyCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found:
    // with iv_arrow present and iv_news_link absent, the second check breaks, the message names
    // iv_news_link, and the thirteen later ids are never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_news_link;
      ImageView ivNewsLink = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLink == null) {
        break missingId;
      }

      id = R.id.iv_reply_head;
      CircleImageView ivReplyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyHead == null) {
        break missingId;
      }

      id = R.id.iv_reply_support;
      ImageView ivReplySupport = ViewBindings.findChildViewById(rootView, id);
      if (ivReplySupport == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.rl_news_link;
      RelativeLayout rlNewsLink = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsLink == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_support_num;
      TextView tvReplySupportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySupportNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_support_num;
      TextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ReplyMyCommentItemBinding((LinearLayout) rootView, ivArrow, ivNewsLink, ivReplyHead,
          ivReplySupport, ivSupport, rlNewsLink, tvContent, tvName, tvNewsTitle, tvReplyContent,
          tvReplyName, tvReplySupportNum, tvReplyTime, tvSupportNum, tvTime);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, such as one
    // ending in id/iv_news_link, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need not catch it; it reports a layout lacking
    // one of the expected ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
