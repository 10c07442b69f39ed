/*
 * Turns the fragment_swipe_refresh_list layout into an object holding its FrameLayout root, a
 * RecyclerView, a SwipeRefreshLayout and two hint text views. Both inflate overloads end in bind.
 * bind checks the root's type first, then looks up the four children by id in a fixed order, and
 * either builds the instance or throws with the name of the first id that was not found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class FragmentSwipeRefreshListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutSwipeRefreshList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoDataErrorHint;

  @NonNull
  public final TextView textViewNoDataHint;

  private FragmentSwipeRefreshListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutSwipeRefreshList, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewNoDataErrorHint,
      @NonNull TextView textViewNoDataHint) {
    this.rootView = rootView;
    this.frameLayoutSwipeRefreshList = frameLayoutSwipeRefreshList;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoDataErrorHint = textViewNoDataErrorHint;
    this.textViewNoDataHint = textViewNoDataHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not applied
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent.
    // Attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is cast before any lookup, so a root of another type throws
      // ClassCastException instead of a missing-id error. frameLayoutSwipeRefreshList and
      // getRoot() therefore return the same view.
      FrameLayout frameLayoutSwipeRefreshList = (FrameLayout) rootView;

      // Lookups run in declaration order and stop at the first null, so later ids are not checked
      // once one fails.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_view_no_data_error_hint;
      TextView textViewNoDataErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataErrorHint == null) {
        break missingId;
      }

      id = R.id.text_view_no_data_hint;
      TextView textViewNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataHint == null) {
        break missingId;
      }

      return new FragmentSwipeRefreshListBinding((FrameLayout) rootView,
          frameLayoutSwipeRefreshList, recyclerView, swipeRefreshLayout, textViewNoDataErrorHint,
          textViewNoDataHint);
    }
    // For example, if recycler_view is found but swipe_refresh_layout and both hints are missing,
    // id still holds R.id.swipe_refresh_layout here, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
