/*
 * Wraps the column_page layout, a LinearLayout root holding a SubColumnGridView and a
 * RelativeLayout named loadingLayout, in one object. inflate builds the tree and passes its root
 * to bind. bind requires both children before it constructs the object and otherwise throws,
 * naming the missing ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.SubColumnGridView;

public final class ColumnPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own SubColumnGridView, so the grid_column view must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SubColumnGridView gridColumn;

  @NonNull
  public final RelativeLayout loadingLayout;

  private ColumnPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SubColumnGridView gridColumn, @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.gridColumn = gridColumn;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-suited layout params while
    // keeping it detached until the optional addView below.
    View root = inflater.inflate(R.layout.column_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_column;
      SubColumnGridView gridColumn = ViewBindings.findChildViewById(rootView, id);
      if (gridColumn == null) {
        break missingId;
      }

      // Resource IDs are matched exactly, so loading_Layout must be spelled with the same case as
      // in the layout.
      id = R.id.loading_Layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new ColumnPageLayoutBinding((LinearLayout) rootView, gridColumn, loadingLayout);
    }
    // On failure id holds whichever of the two lookups failed first, grid_column being checked
    // before loading_Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
