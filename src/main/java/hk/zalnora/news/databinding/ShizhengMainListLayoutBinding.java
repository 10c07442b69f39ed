/*
 * Wraps the inflated news column layout so callers reach its horizontal column list and its page
 * pager through typed fields instead of repeated lookups. The inflate methods build the view tree
 * and hand its root to bind, and bind can also be called alone on a tree inflated elsewhere. Only
 * bind calls the private constructor, after both children have been found.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ShizhengMainListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView newsColumnListview;

  @NonNull
  public final ViewPager newsPager;

  /**
   * Private so that every instance comes through bind, which has already confirmed that both child
   * views exist.
   */
  private ShizhengMainListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView newsColumnListview, @NonNull ViewPager newsPager) {
    this.rootView = rootView;
    this.newsColumnListview = newsColumnListview;
    this.newsPager = newsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShizhengMainListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShizhengMainListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, and attaching is
    // done separately only when asked. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.shizheng_main_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShizhengMainListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block leaves id holding the last ID tried, so the error names
    // the first view not found. For example, a missing pager gives a message ending in
    // "id/news_pager".
    missingId: {
      id = R.id.news_column_listview;
      HorizontalListView newsColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnListview == null) {
        break missingId;
      }

      id = R.id.news_pager;
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ShizhengMainListLayoutBinding((LinearLayout) rootView, newsColumnListview,
          newsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
