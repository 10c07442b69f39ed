/*
 * Binds the bjh_attention_userlist layout: a RecyclerView rcvHao and a TextView tvToall inside a
 * LinearLayout root. inflate delegates to bind, which looks both up by ID and throws
 * NullPointerException naming the first one missing, with rcv_hao checked before tv_toall.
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

public final class BjhAttentionUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvHao;

  @NonNull
  public final TextView tvToall;

  private BjhAttentionUserlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvHao, @NonNull TextView tvToall) {
    this.rootView = rootView;
    this.rcvHao = rcvHao;
    this.tvToall = tvToall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjhAttentionUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjhAttentionUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false plus the explicit addView means the binding's root is the inflated
    // LinearLayout; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bjh_attention_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjhAttentionUserlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new BjhAttentionUserlistBinding((LinearLayout) rootView, rcvHao, tvToall);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
