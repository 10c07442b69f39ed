/*
 * Binds the fragment_bjh_search layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up two RecyclerViews and a SmartRefreshLayout by
 * id and passes them to the private constructor. Because bind is the only way to get an instance,
 * every binding holds all three children, and getRoot returns the LinearLayout that the layout was
 * inflated into.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class FragmentBjhSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvHao;

  @NonNull
  public final RecyclerView rcvNews;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Private, so every instance comes through bind, which has already rejected any missing child.
   */
  private FragmentBjhSearchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvHao,
      @NonNull RecyclerView rcvNews, @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.rcvHao = rcvHao;
    this.rcvNews = rcvNews;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjhSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_bjh_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBjhSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order rcv_hao, rcv_news, smartrefresh. If both lists are absent, the
    // exception names rcv_hao because it is checked first.
    missingId: {
      id = R.id.rcv_hao;
      RecyclerView rcvHao = ViewBindings.findChildViewById(rootView, id);
      if (rcvHao == null) {
        break missingId;
      }

      id = R.id.rcv_news;
      RecyclerView rcvNews = ViewBindings.findChildViewById(rootView, id);
      if (rcvNews == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentBjhSearchBinding((LinearLayout) rootView, rcvHao, rcvNews, smartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
