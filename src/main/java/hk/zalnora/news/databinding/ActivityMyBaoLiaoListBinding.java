/*
 * Binds the activity_my_bao_liao_list layout. Under a LinearLayout root, bind finds seven required
 * views, among them a RecyclerView, a SmartRefreshLayout, a Button and a RelativeLayout rvNull.
 * inflate builds the tree and hands its root to bind, which throws at the first absent view, so
 * every field of a returned binding is set.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import hk.zalnora.news.R;

public final class ActivityMyBaoLiaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGotubaoliao;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final RelativeLayout rvNull;

  /**
   * Typed as the SmartRefreshLayout class from com.scwang.smartrefresh.layout; the view under the
   * smartrefresh id must be that class, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvEdit;

  /**
   * Parameter order must match the field list; the types here are all distinct except the two
   * LinearLayouts, rootView and rlEdit.
   */
  private ActivityMyBaoLiaoListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGotubaoliao, @NonNull ImageView btnReturn, @NonNull RecyclerView recycler,
      @NonNull LinearLayout rlEdit, @NonNull RelativeLayout rvNull,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btGotubaoliao = btGotubaoliao;
    this.btnReturn = btnReturn;
    this.recycler = recycler;
    this.rlEdit = rlEdit;
    this.rvNull = rvNull;
    this.smartrefresh = smartrefresh;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBaoLiaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static ActivityMyBaoLiaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bao_liao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBaoLiaoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception below.
    int id;
    // Checks bt_gotubaoliao, btn_return, recycler, rl_edit, rv_null, smartrefresh and tv_edit, in
    // that order; if recycler and tv_edit are both missing, only recycler is reported.
    missingId: {
      id = R.id.bt_gotubaoliao;
      Button btGotubaoliao = ViewBindings.findChildViewById(rootView, id);
      if (btGotubaoliao == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rl_edit is read as a LinearLayout and rv_null below as a RelativeLayout; a view of any
      // other type under either id throws ClassCastException at its assignment.
      id = R.id.rl_edit;
      LinearLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_null;
      RelativeLayout rvNull = ViewBindings.findChildViewById(rootView, id);
      if (rvNull == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the unguarded cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMyBaoLiaoListBinding((LinearLayout) rootView, btGotubaoliao, btnReturn,
          recycler, rlEdit, rvNull, smartrefresh, tvEdit);
    }
    // Turns the first missing id into its package:type/entry name, so the NullPointerException
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
