/*
 * Binds fragment_newslist to eight typed child fields under a LinearLayout root: a Button, a
 * LinearLayout, two RecyclerViews, a ConstraintLayout, a NestedScrollView, a SmartRefreshLayout
 * and a TextView. inflate builds the tree and delegates to bind, which resolves the children one
 * id at a time. bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Several of these ids, such as bt_attention,
 * ll_change, rcv and tv_more, match those in FragmentBjhSuggestUsersBinding, but each binding
 * looks them up only inside its own root.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class FragmentNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAttention;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rlNodate;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvMore;

  /**
   * Private; only bind calls it, once all eight views have been found, so no field is ever null.
   */
  private FragmentNewslistBinding(@NonNull LinearLayout rootView, @NonNull Button btAttention,
      @NonNull LinearLayout llChange, @NonNull RecyclerView rcv, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rlNodate, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btAttention = btAttention;
    this.llChange = llChange;
    this.rcv = rcv;
    this.recycler = recycler;
    this.rlNodate = rlNodate;
    this.scroll = scroll;
    this.smartrefresh = smartrefresh;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. The explicit addView that follows needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewslistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight lookups run in field order, from bt_attention to tv_more. For example, if rl_nodate
    // and tv_more are both missing, the first five succeed, the break happens at rl_nodate, and
    // only that name appears in the message.
    missingId: {
      id = R.id.bt_attention;
      Button btAttention = ViewBindings.findChildViewById(rootView, id);
      if (btAttention == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      // rcv and recycler are separate ids bound to separate RecyclerView fields, so each must be
      // present.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_nodate;
      ConstraintLayout rlNodate = ViewBindings.findChildViewById(rootView, id);
      if (rlNodate == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNewslistBinding((LinearLayout) rootView, btAttention, llChange, rcv,
          recycler, rlNodate, scroll, smartrefresh, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
