/*
 * Binds the comment-row layout: it inflates the layout or takes a view already inflated, looks up
 * eleven required children by id, and holds them as final typed fields beside the RelativeLayout
 * root. Both inflate methods end in bind, so every instance has every field set. A layout that
 * lacks any of those ids makes bind throw instead of returning a partly filled binding. getRoot
 * returns the same root that bind received.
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

public final class NewsCommentItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view that was inflated or passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cimHead;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final LinearLayout llReplycontent;

  @NonNull
  public final LinearLayout llUpflood;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private NewsCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cimHead,
      @NonNull ImageView imgSupport, @NonNull LinearLayout llReplycontent,
      @NonNull LinearLayout llUpflood, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvHot,
      @NonNull TextView tvLikenum, @NonNull TextView tvName, @NonNull TextView tvNew,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cimHead = cimHead;
    this.imgSupport = imgSupport;
    this.llReplycontent = llReplycontent;
    this.llUpflood = llUpflood;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvHot = tvHot;
    this.tvLikenum = tvLikenum;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the inflater has no container from which to build
   * the root's layout params.
   */
  @NonNull
  public static NewsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here even when attachToParent is true. The parent is used only for
    // layout params, and the addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, cim_head before img_support and so on. When several ids are
    // absent, only the first is named in the exception, because the id variable still holds that
    // failed id.
    missingId: {
      id = R.id.cim_head;
      // Returns null when no descendant of the root carries this id, which triggers the break.
      CircleImageView cimHead = ViewBindings.findChildViewById(rootView, id);
      if (cimHead == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.ll_replycontent;
      LinearLayout llReplycontent = ViewBindings.findChildViewById(rootView, id);
      if (llReplycontent == null) {
        break missingId;
      }

      id = R.id.ll_upflood;
      LinearLayout llUpflood = ViewBindings.findChildViewById(rootView, id);
      if (llUpflood == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException after all lookups succeed.
      return new NewsCommentItemBinding((RelativeLayout) rootView, cimHead, imgSupport,
          llReplycontent, llUpflood, rlAddress, tvAddress, tvContent, tvHot, tvLikenum, tvName,
          tvNew, tvTime);
    }
    // The lookup yields the full resource name, e.g. "hk.zalnora.news:id/tv_time". It is reported as
    // a NullPointerException, so callers handling a layout mismatch must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
