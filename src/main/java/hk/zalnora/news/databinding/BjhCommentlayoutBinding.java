/*
 * Binds the bjh_commentlayout layout: five ImageViews, a LinearLayout, two RelativeLayouts and
 * three TextViews under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the eleven children by ID in field order, stopping at the first one not found. On success all
 * eleven fields and the root are non-null; on failure a NullPointerException carrying the missing
 * view's resource name is thrown and no binding is made.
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

public final class BjhCommentlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvWriteinput;

  @NonNull
  public final TextView txtZan;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private BjhCommentlayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgComment, @NonNull ImageView imgShare, @NonNull ImageView imgStore,
      @NonNull ImageView imgZan, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlZan,
      @NonNull TextView tvComment, @NonNull TextView tvWriteinput, @NonNull TextView txtZan) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.imgStore = imgStore;
    this.imgZan = imgZan;
    this.llInput = llInput;
    this.rlComment = rlComment;
    this.rlZan = rlZan;
    this.tvComment = tvComment;
    this.tvWriteinput = tvWriteinput;
    this.txtZan = txtZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhCommentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhCommentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the inflater hands back the
    // layout root, and the following addView attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bjh_commentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhCommentlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step assigns id, looks the view up below rootView and breaks out on null; because
    // assignments come before lookups, id after a break is the failing one, e.g. a missing rl_zan
    // leaves id at R.id.rl_zan after seven successful lookups.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.img_zan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_zan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_writeinput;
      TextView tvWriteinput = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteinput == null) {
        break missingId;
      }

      id = R.id.txt_zan;
      TextView txtZan = ViewBindings.findChildViewById(rootView, id);
      if (txtZan == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new BjhCommentlayoutBinding((RelativeLayout) rootView, imageView, imgComment, imgShare,
          imgStore, imgZan, llInput, rlComment, rlZan, tvComment, tvWriteinput, txtZan);
    }
    // getResourceName renders the numeric ID as its resource name, e.g. package:id/txt_zan, before
    // it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
