/*
 * Binds R.layout.zan_my_comment_item to its LinearLayout root and eleven required children,
 * including a CircleImageView and a RelativeLayout nested below the root. inflate creates the
 * tree, optionally adds it to a parent, and hands it to bind. bind walks the ids in a fixed order
 * and throws on the first view it cannot find. Only when all eleven resolve does the private
 * constructor store them, so every public field of a returned binding is non-null and stays fixed
 * for the binding's life.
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

public final class ZanMyCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNewsLink;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Declared as CircleImageView, so the view with id iv_zan_head must be that class, or the typed
   * lookup in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView ivZanHead;

  @NonNull
  public final RelativeLayout rlNewsLink;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSupportNum;

  @NonNull
  public final TextView tvZanName;

  @NonNull
  public final TextView tvZanTime;

  /**
   * Takes the root plus eleven views. The argument order matches the call at the end of bind and
   * must be kept in step with it.
   */
  private ZanMyCommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivNewsLink, @NonNull ImageView ivSupport,
      @NonNull CircleImageView ivZanHead, @NonNull RelativeLayout rlNewsLink,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvSupportNum, @NonNull TextView tvZanName, @NonNull TextView tvZanTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivNewsLink = ivNewsLink;
    this.ivSupport = ivSupport;
    this.ivZanHead = ivZanHead;
    this.rlNewsLink = rlNewsLink;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSupportNum = tvSupportNum;
    this.tvZanName = tvZanName;
    this.tvZanTime = tvZanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching waits for the
    // flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zan_my_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanMyCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out before the later lookups, so at most one missing id is reported
    // per call.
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

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      // Example: with the first three image views present and iv_zan_head absent, id ends as
      // R.id.iv_zan_head and the message carries its resource name.
      id = R.id.iv_zan_head;
      CircleImageView ivZanHead = ViewBindings.findChildViewById(rootView, id);
      if (ivZanHead == null) {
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

      id = R.id.tv_support_num;
      TextView tvSupportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportNum == null) {
        break missingId;
      }

      id = R.id.tv_zan_name;
      TextView tvZanName = ViewBindings.findChildViewById(rootView, id);
      if (tvZanName == null) {
        break missingId;
      }

      id = R.id.tv_zan_time;
      TextView tvZanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZanTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws here after every child lookup has
      // already succeeded.
      return new ZanMyCommentItemBinding((LinearLayout) rootView, ivArrow, ivNewsLink, ivSupport,
          ivZanHead, rlNewsLink, tvContent, tvName, tvNewsTitle, tvSupportNum, tvZanName,
          tvZanTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
