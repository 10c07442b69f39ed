/*
 * Gives typed access to the views of the column_concern_item layout: the column_concern_textview
 * TextView, the subscribe_add_view ImageView, and its RelativeLayout root, exposed by getRoot and
 * again as columnConcernLayout. The inflate overloads build the tree and hand it to bind. bind
 * checks the two children in order and throws on the first that is missing.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ColumnConcernItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout columnConcernLayout;

  @NonNull
  public final TextView columnConcernTextview;

  @NonNull
  public final ImageView subscribeAddView;

  private ColumnConcernItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout columnConcernLayout, @NonNull TextView columnConcernTextview,
      @NonNull ImageView subscribeAddView) {
    this.rootView = rootView;
    this.columnConcernLayout = columnConcernLayout;
    this.columnConcernTextview = columnConcernTextview;
    this.subscribeAddView = subscribeAddView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnConcernItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnConcernItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below does the attaching, so the returned
    // binding wraps the root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.column_concern_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnConcernItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a RelativeLayout
      // throws ClassCastException ahead of any missing-view error.
      RelativeLayout columnConcernLayout = (RelativeLayout) rootView;

      id = R.id.column_concern_textview;
      TextView columnConcernTextview = ViewBindings.findChildViewById(rootView, id);
      if (columnConcernTextview == null) {
        break missingId;
      }

      id = R.id.subscribe_add_view;
      ImageView subscribeAddView = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAddView == null) {
        break missingId;
      }

      return new ColumnConcernItemBinding((RelativeLayout) rootView, columnConcernLayout,
          columnConcernTextview, subscribeAddView);
    }
    // Reached with id set to whichever of the two children was missing first;
    // column_concern_textview is checked before subscribe_add_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
