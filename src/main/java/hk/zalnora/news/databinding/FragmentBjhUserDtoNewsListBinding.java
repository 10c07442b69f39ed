/*
 * Binds fragment_bjh_user_dto_news_list to typed fields: a RecyclerView, a NestedScrollView and a
 * SmartRefreshLayout under a LinearLayout root. inflate creates the views and delegates to bind.
 * bind resolves the three ids in turn and builds the binding only when all are present. Holding
 * the binding keeps references to these views for as long as the caller keeps it.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class FragmentBjhUserDtoNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * Private; only bind constructs it, after its null checks pass.
   */
  private FragmentBjhUserDtoNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull NestedScrollView scroll,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.scroll = scroll;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjhUserDtoNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjhUserDtoNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent. Attaching
    // is left to addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bjh_user_dto_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBjhUserDtoNewsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is recycler, scroll, smartrefresh. If recycler is found but scroll is not, id equals
    // R.id.scroll at the break and the exception text ends with its resource name.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // ClassCastException results if the root view is not a LinearLayout.
      return new FragmentBjhUserDtoNewsListBinding((LinearLayout) rootView, recycler, scroll,
          smartrefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
