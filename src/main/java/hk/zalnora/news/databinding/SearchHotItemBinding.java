/*
 * Binds the plain hot-search item layout: a LinearLayout root holding a title and an order label.
 * bind finds both children by id and throws with the first missing id's resource name; the root
 * itself doubles as hotTitleLayout.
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

public final class SearchHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final LinearLayout hotTitleLayout;

  @NonNull
  public final TextView hotTitleOrder;

  private SearchHotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hotTitle,
      @NonNull LinearLayout hotTitleLayout, @NonNull TextView hotTitleOrder) {
    this.rootView = rootView;
    this.hotTitle = hotTitle;
    this.hotTitleLayout = hotTitleLayout;
    this.hotTitleOrder = hotTitleOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached and its layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params, and it must be non-null if attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.search_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // The root is reused as hotTitleLayout. Checks run with hot_title first, so a layout missing
      // both titles reports hot_title.
      LinearLayout hotTitleLayout = (LinearLayout) rootView;

      id = R.id.hot_title_order;
      TextView hotTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleOrder == null) {
        break missingId;
      }

      return new SearchHotItemBinding((LinearLayout) rootView, hotTitle, hotTitleLayout,
          hotTitleOrder);
    }
    // Converts the numeric id to its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
