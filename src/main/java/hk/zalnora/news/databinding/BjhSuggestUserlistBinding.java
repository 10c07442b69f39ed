/*
 * Binds the bjh_suggest_userlist resource, whose LinearLayout root holds an included apply layout,
 * a RecyclerView and a TextView. inflate builds the tree and calls bind. bind finds each child by
 * id, wraps the included one in a BjhApplyLayoutBinding, and throws naming the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class BjhSuggestUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout through
   * that binding object.
   */
  @NonNull
  public final BjhApplyLayoutBinding applyLayout;

  @NonNull
  public final RecyclerView rcvHao;

  @NonNull
  public final TextView tvToall;

  private BjhSuggestUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull BjhApplyLayoutBinding applyLayout, @NonNull RecyclerView rcvHao,
      @NonNull TextView tvToall) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.rcvHao = rcvHao;
    this.tvToall = tvToall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhSuggestUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It receives the root through addView only
   * when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static BjhSuggestUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjh_suggest_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhSuggestUserlistBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.apply_layout;
      // Found as a plain View because it is passed to BjhApplyLayoutBinding.bind rather than used
      // directly. A null here is reported under apply_layout before that nested bind runs.
      View applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }
      BjhApplyLayoutBinding binding_applyLayout = BjhApplyLayoutBinding.bind(applyLayout);

      id = R.id.rcv_hao;
      RecyclerView rcvHao = ViewBindings.findChildViewById(rootView, id);
      if (rcvHao == null) {
        break missingId;
      }

      id = R.id.tv_toall;
      TextView tvToall = ViewBindings.findChildViewById(rootView, id);
      if (tvToall == null) {
        break missingId;
      }

      return new BjhSuggestUserlistBinding((LinearLayout) rootView, binding_applyLayout, rcvHao,
          tvToall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
