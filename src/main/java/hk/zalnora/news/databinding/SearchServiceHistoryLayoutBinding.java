/*
 * Binds the search_service_history_layout tree: a LinearLayout root with a cancel TextView, two
 * ImageViews, a nested LinearLayout, a RecyclerView and an EditText for the keyword. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the six IDs in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first ID it could not find. Fields are final and set once, so if a view in the tree is later
 * replaced, the binding still points at the old one.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SearchServiceHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKeyword;

  /**
   * deleteIcon and searchIcon share a type, as do rootView and searchHistoryLayout, so swapping
   * either pair in a call still compiles; the order must match the fields and the lookups in bind.
   */
  private SearchServiceHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout searchHistoryLayout, @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull ImageView searchIcon, @NonNull EditText searchKeyword) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteIcon = deleteIcon;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchIcon = searchIcon;
    this.searchKeyword = searchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_service_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceHistoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The six lookups stop at the first null, so a tree missing both cancel_tv and search_keyword
    // reports only cancel_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_history_recyclerView;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new SearchServiceHistoryLayoutBinding((LinearLayout) rootView, cancelTv, deleteIcon,
          searchHistoryLayout, searchHistoryRecyclerView, searchIcon, searchKeyword);
    }
    // Turns the numeric ID into its resource name, for example one ending in :id/search_keyword,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
