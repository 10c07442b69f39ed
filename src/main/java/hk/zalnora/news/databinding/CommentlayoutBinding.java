/*
 * Gives typed access to the twelve child views of the commentlayout layout: six ImageViews, two
 * LinearLayouts and four TextViews under a RelativeLayout root. The two inflate overloads create
 * the view tree and pass it to bind, which resolves each child by id in declaration order and
 * builds the binding only when every lookup succeeds. Fields are final and set once in the private
 * constructor, so a binding never holds a null view; callers read them directly and use getRoot to
 * place the whole tree in a window or parent.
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

public final class CommentlayoutBinding implements ViewBinding {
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
   * Takes every view already resolved and does no lookups or checks itself, so any new field must
   * also be found in bind and passed here in the same position.
   */
  private CommentlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imgComment, @NonNull ImageView imgShare,
      @NonNull ImageView imgVoiceinput, @NonNull ImageView imgZan,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llInput,
      @NonNull TextView tvPinglunnum, @NonNull TextView tvWriteinput, @NonNull TextView txtComment,
      @NonNull TextView txtZan) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent the root gets no layout params from one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand rather than by the inflater, so bind runs on the root whether
    // or not it was added; with attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.commentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if both imageView and
      // txtZan are absent, only imageView is named in the exception.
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

      // Reached only when all twelve lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout.
      return new CommentlayoutBinding((RelativeLayout) rootView, imageView, imageView2, imgComment,
          imgShare, imgVoiceinput, imgZan, llCommentCount, llInput, tvPinglunnum, tvWriteinput,
          txtComment, txtZan);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
