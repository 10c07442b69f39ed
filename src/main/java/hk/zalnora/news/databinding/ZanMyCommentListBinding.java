/*
 * Binds R.layout.zan_my_comment_list to its LinearLayout root and seven required children, which
 * mix platform widgets, a RecyclerView, a SmartRefreshLayout and a CircleImageView. The two
 * inflate overloads funnel into bind. bind checks each id in order and throws on the first absent
 * view, so a returned binding never holds a null reference. Callers read the public fields
 * directly, and the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ZanMyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * The view under R.id.rv_null must be a RelativeLayout for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout rvNull;

  /**
   * The lookup under R.id.smartRefreshLayout must find a SmartRefreshLayout, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final RecyclerView zanMyCommentList;

  private ZanMyCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rvNull,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLabel,
      @NonNull TextView tvZanNum, @NonNull RecyclerView zanMyCommentList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivHead = ivHead;
    this.rvNull = rvNull;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLabel = tvLabel;
    this.tvZanNum = tvZanNum;
    this.zanMyCommentList = zanMyCommentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZanMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZanMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zan_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZanMyCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps to the throw below with id holding that check's id, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      // Example: if backBtn, iv_head and rv_null resolve but smartRefreshLayout does not, the
      // exception names R.id.smartRefreshLayout, and tv_label onward are never searched.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.zan_my_comment_list;
      RecyclerView zanMyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (zanMyCommentList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new ZanMyCommentListBinding((LinearLayout) rootView, backBtn, ivHead, rvNull,
          smartRefreshLayout, tvLabel, tvZanNum, zanMyCommentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
