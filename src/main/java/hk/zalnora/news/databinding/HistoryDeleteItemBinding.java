/*
 * Binds the history_delete_item layout, a LinearLayout root holding two TextViews that are looked
 * up by ID and kept as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind, which is also the entry point for a view tree inflated elsewhere.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class HistoryDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final TextView deleteSelected;

  private HistoryDeleteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteAll,
      @NonNull TextView deleteSelected) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.deleteSelected = deleteSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDeleteItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so leaving the labeled block early still leaves the ID of
    // the first view not found. A missing delete_all is reported even when delete_selected is
    // missing too.
    int id;
    missingId: {
      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.delete_selected;
      TextView deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HistoryDeleteItemBinding((LinearLayout) rootView, deleteAll, deleteSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
