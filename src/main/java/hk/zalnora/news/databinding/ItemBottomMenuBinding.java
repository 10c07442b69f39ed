/*
 * Binds a bottom-menu item made of a title TextView and a split-line View. inflate builds
 * R.layout.item_bottom_menu and hands its root to bind. bind looks up text_view_title first and
 * view_split_line second, and throws on the first one that is absent. Only when both are found is
 * a binding created around the ConstraintLayout root.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

/**
 * A view Binding object class for the layout file item_bottom_menu.xml.
 */
public final class ItemBottomMenuBinding implements ViewBinding {
  /** The root view of this ViewBinding object. */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class with id view_split_line; only
   * methods common to View are available without a cast.
   */
  @NonNull
  public final View viewSplitLine;

  private ItemBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so if both views are missing, the exception names
    // text_view_title because it is checked first.
    int id;
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      return new ItemBottomMenuBinding((ConstraintLayout) rootView, textViewTitle, viewSplitLine);
    }
    // The package:id/entry name from getResourceName makes the message say which of the two views
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
