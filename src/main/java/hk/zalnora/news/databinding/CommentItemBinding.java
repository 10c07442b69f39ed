/*
 * Binds the comment_item layout, whose RelativeLayout root holds a CircleImageView, two
 * ImageViews, four nested RelativeLayouts and eleven TextViews, to a single object with one field
 * per view. inflate creates the tree without letting the inflater attach it and passes the root to
 * bind. bind resolves eighteen child IDs in a fixed order and takes commentLy from the root rather
 * than by lookup, so commentLy and getRoot return the same view. The object exists only when every
 * lookup succeeds; otherwise a NullPointerException names the first missing ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CircleImageView cimHead;

  /**
   * Refers to the same object as rootView, because bind sets it from the root itself, so a change
   * made through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout commentLy;

  @NonNull
  public final RelativeLayout divideLine;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RelativeLayout titleLy;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentParent;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLZ;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all nineteen view arguments already resolved;
   * commentLy and rootView are the same object.
   */
  private CommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CircleImageView cimHead,
      @NonNull RelativeLayout commentLy, @NonNull RelativeLayout divideLine,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgSupport,
      @NonNull ImageView ivContent, @NonNull RelativeLayout titleLy, @NonNull TextView tvAllReply,
      @NonNull TextView tvContent, @NonNull TextView tvContentParent, @NonNull TextView tvHot,
      @NonNull TextView tvLZ, @NonNull TextView tvLikenum, @NonNull TextView tvName,
      @NonNull TextView tvNew, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cimHead = cimHead;
    this.commentLy = commentLy;
    this.divideLine = divideLine;
    this.headLayout = headLayout;
    this.imgSupport = imgSupport;
    this.ivContent = ivContent;
    this.titleLy = titleLy;
    this.tvAllReply = tvAllReply;
    this.tvContent = tvContent;
    this.tvContentParent = tvContentParent;
    this.tvHot = tvHot;
    this.tvLZ = tvLZ;
    this.tvLikenum = tvLikenum;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view as commentLy, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item's own root. That root is what
    // bind casts and stores as both rootView and commentLy.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block and skips the constructor; id keeps the ID that failed.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cim_head;
      // The result is held as CircleImageView, so a view of another class under cim_head fails
      // with a ClassCastException here.
      CircleImageView cimHead = ViewBindings.findChildViewById(rootView, id);
      if (cimHead == null) {
        break missingId;
      }

      // The root layout itself is the comment container.
      RelativeLayout commentLy = (RelativeLayout) rootView;

      // No lookup is made for commentLy because findChildViewById searches only below the root and
      // could never return the root itself.
      id = R.id.divide_line;
      RelativeLayout divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.title_ly;
      RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.tv_all_reply;
      TextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_parent;
      TextView tvContentParent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentParent == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // IDs are compared exactly, so tv_LZ must keep this capitalisation in the layout.
      id = R.id.tv_LZ;
      TextView tvLZ = ViewBindings.findChildViewById(rootView, id);
      if (tvLZ == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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

      // commentLy is passed alongside the cast root, and both refer to the same view; the cast
      // fails unless the root is a RelativeLayout.
      return new CommentItemBinding((RelativeLayout) rootView, bottomLayout, cimHead, commentLy,
          divideLine, headLayout, imgSupport, ivContent, titleLy, tvAllReply, tvContent,
          tvContentParent, tvHot, tvLZ, tvLikenum, tvName, tvNew, tvReply, tvTime, tvTitle);
    }
    // id holds the first ID whose lookup returned null, for example tv_hot when all earlier
    // lookups succeeded, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
