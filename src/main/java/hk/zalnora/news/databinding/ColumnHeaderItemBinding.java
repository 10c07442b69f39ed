/*
 * Gives typed access to the views of the column_header_item layout: a LinearLayout root holding
 * the arrow_iv ImageView and the column_more and column_name TextViews. Both inflate overloads end
 * in bind, which needs all three children and names the first missing one in a
 * NullPointerException.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ColumnHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView columnMore;

  @NonNull
  public final TextView columnName;

  private ColumnHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView columnMore, @NonNull TextView columnName) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.columnMore = columnMore;
    this.columnName = columnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params and the root itself is returned.
    // addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.column_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Checks run arrow_iv, column_more, column_name. If arrow_iv and column_more exist but
    // column_name does not, id holds column_name's value when the block ends.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.column_more;
      TextView columnMore = ViewBindings.findChildViewById(rootView, id);
      if (columnMore == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
      // three lookups succeed.
      return new ColumnHeaderItemBinding((LinearLayout) rootView, arrowIv, columnMore, columnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
