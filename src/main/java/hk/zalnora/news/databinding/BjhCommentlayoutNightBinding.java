/*
 * Holds typed references to the views of the bjh_commentlayout_night layout, so callers can reach
 * them without doing their own lookups. Either inflate overload loads the layout and hands the
 * root to bind. bind looks up all eleven required children by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first missing id. The
 * root must be a RelativeLayout, and getRoot returns that same view. All fields are final and set
 * once in the private constructor.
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

public final class BjhCommentlayoutNightBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot.
   */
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

  private BjhCommentlayoutNightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgComment, @NonNull ImageView imgShare,
      @NonNull ImageView imgStore, @NonNull ImageView imgZan, @NonNull LinearLayout llInput,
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
  public static BjhCommentlayoutNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhCommentlayoutNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bjh_commentlayout_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhCommentlayoutNightBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one: with img_share and tv_comment both absent, id still holds R.id.img_share at
      // the break.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new BjhCommentlayoutNightBinding((RelativeLayout) rootView, imageView, imgComment,
          imgShare, imgStore, imgZan, llInput, rlComment, rlZan, tvComment, tvWriteinput, txtZan);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with something
    // like hk.zalnora.news:id/img_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
