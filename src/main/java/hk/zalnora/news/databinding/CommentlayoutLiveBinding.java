/*
 * Binds the commentlayout_live layout, a RelativeLayout root whose children carry the same ids
 * that CommentlayoutBinding resolves plus zan_layout, giving thirteen typed view fields. inflate
 * builds the tree from the layout, and bind resolves the children in order, failing with a
 * NullPointerException that names the first id not found. The binding keeps no other state: each
 * call to bind looks the views up again and returns a new instance.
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

import hk.zalnora.news.R;

public final class CommentlayoutLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVoiceinput;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvPinglunnum;

  @NonNull
  public final TextView tvWriteinput;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtZan;

  /**
   * This is the one field that CommentlayoutBinding lacks. bind looks it up last, so a layout
   * missing both it and an earlier child reports the earlier one.
   */
  @NonNull
  public final RelativeLayout zanLayout;

  /**
   * Private and unchecked: the parameter order must match the call in bind, since neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  private CommentlayoutLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imgComment, @NonNull ImageView imgShare,
      @NonNull ImageView imgVoiceinput, @NonNull ImageView imgZan,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llInput,
      @NonNull TextView tvPinglunnum, @NonNull TextView tvWriteinput, @NonNull TextView txtComment,
      @NonNull TextView txtZan, @NonNull RelativeLayout zanLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.imgVoiceinput = imgVoiceinput;
    this.imgZan = imgZan;
    this.llCommentCount = llCommentCount;
    this.llInput = llInput;
    this.tvPinglunnum = tvPinglunnum;
    this.tvWriteinput = tvWriteinput;
    this.txtComment = txtComment;
    this.txtZan = txtZan;
    this.zanLayout = zanLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentlayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentlayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.commentlayout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentlayoutLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is searched among rootView's descendants; the first null result jumps out of the
      // block with id still set to that lookup.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_voiceinput;
      ImageView imgVoiceinput = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceinput == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.ll_comment_count;
      LinearLayout llCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCount == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_pinglunnum;
      TextView tvPinglunnum = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunnum == null) {
        break missingId;
      }

      id = R.id.tv_writeinput;
      TextView tvWriteinput = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteinput == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_zan;
      TextView txtZan = ViewBindings.findChildViewById(rootView, id);
      if (txtZan == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a RelativeLayout the assignment
      // throws ClassCastException rather than breaking out to the missing-view message.
      id = R.id.zan_layout;
      RelativeLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      // All thirteen children are present at this point; the root is cast to RelativeLayout, the
      // element type the layout must have at its top.
      return new CommentlayoutLiveBinding((RelativeLayout) rootView, imageView, imageView2,
          imgComment, imgShare, imgVoiceinput, imgZan, llCommentCount, llInput, tvPinglunnum,
          tvWriteinput, txtComment, txtZan, zanLayout);
    }
    // Names the missing view by its resource name rather than the raw integer, e.g. a name ending
    // in id/zan_layout when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
