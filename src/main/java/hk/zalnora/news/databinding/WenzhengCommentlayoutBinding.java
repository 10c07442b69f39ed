/*
 * Binds the view tree of R.layout.wenzheng_commentlayout to its RelativeLayout root and eight
 * required child views, each held in a public final field. Both inflate overloads build the tree
 * and hand it to bind. bind resolves every child by id, stops at the first one that is absent, and
 * only then calls the private constructor. A binding holds no state beyond these view references,
 * and each inflate call yields a new tree and a new instance.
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

public final class WenzhengCommentlayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVoiceinput;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvPinglunnum;

  @NonNull
  public final TextView tvWriteinput;

  /**
   * Private so that every instance passes through bind, which guarantees that none of these
   * arguments is null.
   */
  private WenzhengCommentlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageview2, @NonNull ImageView imgShare,
      @NonNull ImageView imgVoiceinput, @NonNull LinearLayout llCommentCount,
      @NonNull LinearLayout llInput, @NonNull TextView tvPinglunnum,
      @NonNull TextView tvWriteinput) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageview2 = imageview2;
    this.imgShare = imgShare;
    this.imgVoiceinput = imgVoiceinput;
    this.llCommentCount = llCommentCount;
    this.llInput = llInput;
    this.tvPinglunnum = tvPinglunnum;
    this.tvWriteinput = tvWriteinput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzhengCommentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzhengCommentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to the flag below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.wenzheng_commentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzhengCommentlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return, so control reaches the throw with id still set
    // to the first lookup that failed, and later ids are not checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      // Example: if img_share is absent, imageView and imageview2 resolve, id becomes
      // R.id.img_share, and the exception names that entry.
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

      // The root must be a RelativeLayout; any other root type fails this cast even when every
      // child was found.
      return new WenzhengCommentlayoutBinding((RelativeLayout) rootView, imageView, imageview2,
          imgShare, imgVoiceinput, llCommentCount, llInput, tvPinglunnum, tvWriteinput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
