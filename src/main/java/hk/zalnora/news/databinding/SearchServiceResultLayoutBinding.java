/*
 * Binds search_service_result_layout: a LinearLayout root with a FrameLayout title bar, an
 * ImageView and a RecyclerView for results. inflate produces the tree and hands it to bind. bind
 * resolves frameLayout_title, imageview_return and search_result_recyclerView in that order and
 * throws on the first one that is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SearchServiceResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final ImageView imageviewReturn;

  /**
   * Only the reference is stored; nothing here configures the adapter, layout manager or items.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  private SearchServiceResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutTitle, @NonNull ImageView imageviewReturn,
      @NonNull RecyclerView searchResultRecyclerView) {
    this.rootView = rootView;
    this.frameLayoutTitle = frameLayoutTitle;
    this.imageviewReturn = imageviewReturn;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the root's layout_width and layout_height from
    // XML become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.search_service_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceResultLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // If frameLayout_title is missing, the lookups for the other two never run, so the message
    // mentions only that ID.
    missingId: {
      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageview_return;
      ImageView imageviewReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReturn == null) {
        break missingId;
      }

      id = R.id.search_result_recyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // The three views are passed in lookup order, which is also the field and constructor order.
      return new SearchServiceResultLayoutBinding((LinearLayout) rootView, frameLayoutTitle,
          imageviewReturn, searchResultRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
