/*
 * Wraps the activity_attention_user_list layout in an object whose typed fields point at its
 * fourteen required child views. Either inflate overload builds the tree from that layout and
 * hands the root to bind. bind finds each view by id in a fixed order and constructs the binding
 * only if all are present; otherwise it throws, naming the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ActivityAttentionUserListBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any kind of view with the id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind once all fourteen views have been found, so no field is ever null.
   */
  private ActivityAttentionUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clUser, @NonNull ImageView imgShare,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcv, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlHead, @NonNull ConstraintLayout rlName,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvAttention,
      @NonNull TextView tvIntroduce, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.civ = civ;
    this.clUser = clUser;
    this.imgShare = imgShare;
    this.ivBack = ivBack;
    this.rcv = rcv;
    this.rlAttention = rlAttention;
    this.rlHead = rlHead;
    this.rlName = rlName;
    this.smartrefresh = smartrefresh;
    this.tvAttention = tvAttention;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // expects; the parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_attention_user_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the binding wrapped around the layout root; a true flag
      // therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionUserListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was missing.
    int id;
    // A single break from any failed check skips the constructor call and lands on the error path
    // below the block.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv;
      // Checks stop at the first gap: if rcv is missing, the four lookups before it succeed, id
      // stays at R.id.rcv, and only that name appears in the exception.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after every
      // lookup has succeeded.
      return new ActivityAttentionUserListBinding((ConstraintLayout) rootView, civ, clUser, imgShare,
          ivBack, rcv, rlAttention, rlHead, rlName, smartrefresh, tvAttention, tvIntroduce, tvName,
          tvTitle, view);
    }
    // getResourceName converts the failing id into its resource name, so the message shows a name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
