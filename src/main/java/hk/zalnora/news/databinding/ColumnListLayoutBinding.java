/*
 * Holds typed references to the views of the column_list layout: a LinearLayout root with a
 * RecyclerView, search-related image, text and edit views, and the layouts that group them.
 * Callers either call inflate, which builds the view tree and passes its root to bind, or hand an
 * already inflated root straight to bind. bind looks up all ten children by ID and constructs the
 * object only once every one is found, so every public field is non-null after construction. A
 * missing view ends in an exception instead of a partly filled object.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ColumnListLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is private and reached only through getRoot, while the child views are
   * exposed as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout columnLine;

  @NonNull
  public final RecyclerView columnList;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView topSearch;

  private ColumnListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView cancelTv, @NonNull RelativeLayout columnLine,
      @NonNull RecyclerView columnList, @NonNull ImageView deleteIcon,
      @NonNull ImageView searchIcon, @NonNull EditText searchKeyword,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout titleBar,
      @NonNull ImageView topSearch) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.cancelTv = cancelTv;
    this.columnLine = columnLine;
    this.columnList = columnList;
    this.deleteIcon = deleteIcon;
    this.searchIcon = searchIcon;
    this.searchKeyword = searchKeyword;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, and the returned view is
   * attached nowhere, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and done by hand below, so root is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.column_list_layout, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left it still holds
    // the ID that was not found; the error below is built from it.
    int id;
    // Each break jumps past the return to the failure path, giving one shared exit for all ten
    // lookups.
    missingId: {
      id = R.id.btn_return;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // ID but of another class fails with a ClassCastException at this assignment.
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this fixed order, so when several views are missing only the first one
      // reached is reported.
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.column_line;
      RelativeLayout columnLine = ViewBindings.findChildViewById(rootView, id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.column_list;
      RecyclerView columnList = ViewBindings.findChildViewById(rootView, id);
      if (columnList == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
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

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_search;
      ImageView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and a ClassCastException results
      // otherwise.
      return new ColumnListLayoutBinding((LinearLayout) rootView, btnReturn, cancelTv, columnLine,
          columnList, deleteIcon, searchIcon, searchKeyword, searchLayout, titleBar, topSearch);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so a missing
    // cancel_tv is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
