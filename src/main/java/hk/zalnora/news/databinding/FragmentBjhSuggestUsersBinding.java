/*
 * Binds the fragment_suggest layout named fragment_bjh_suggest_users to typed fields: a Button, a
 * LinearLayout, a RecyclerView and a TextView under a ConstraintLayout root. inflate creates the
 * view tree and passes its root to bind. bind resolves each child by id and either builds the
 * binding with all four or throws naming the first id it could not find. Callers keep the returned
 * object and reach the views through its public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class FragmentBjhSuggestUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAttention;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvMore;

  /**
   * Reached only from bind, after each of the four lookups has returned a view.
   */
  private FragmentBjhSuggestUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btAttention, @NonNull LinearLayout llChange, @NonNull RecyclerView rcv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btAttention = btAttention;
    this.llChange = llChange;
    this.rcv = rcv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjhSuggestUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjhSuggestUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; adding happens separately below. A
    // true attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bjh_suggest_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBjhSuggestUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks bt_attention, ll_change, rcv, tv_more in that order. For example, with bt_attention
    // present and ll_change missing, id still holds R.id.ll_change at the break and the message
    // names it.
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

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new FragmentBjhSuggestUsersBinding((ConstraintLayout) rootView, btAttention, llChange,
          rcv, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
