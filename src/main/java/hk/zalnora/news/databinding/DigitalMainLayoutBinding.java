/*
 * Maps the digital_main_layout LinearLayout root onto four typed children: two GridViews, a
 * HorizontalListView from the imported org.kymjs.aframe widget package, and a ViewPager. inflate
 * builds the tree for bind. bind looks up each ID in field order and returns a binding only when
 * all four exist, throwing with the first missing ID otherwise.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class DigitalMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridViewBan;

  @NonNull
  public final GridView gridViewDate;

  /**
   * Typed as the imported HorizontalListView, so the layout must declare news_column_listview with
   * that class for bind to succeed.
   */
  @NonNull
  public final HorizontalListView newsColumnListview;

  @NonNull
  public final ViewPager newsPager;

  private DigitalMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridViewBan,
      @NonNull GridView gridViewDate, @NonNull HorizontalListView newsColumnListview,
      @NonNull ViewPager newsPager) {
    this.rootView = rootView;
    this.gridViewBan = gridViewBan;
    this.gridViewDate = gridViewDate;
    this.newsColumnListview = newsColumnListview;
    this.newsPager = newsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but the view is attached only through the
   * explicit addView. Calling with attachToParent true and no parent throws NullPointerException.
   */
  @NonNull
  public static DigitalMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The two GridViews are checked before the list and pager. A layout missing gridView_date and
    // news_pager reports gridView_date.
    missingId: {
      id = R.id.gridView_ban;
      GridView gridViewBan = ViewBindings.findChildViewById(rootView, id);
      if (gridViewBan == null) {
        break missingId;
      }

      id = R.id.gridView_date;
      GridView gridViewDate = ViewBindings.findChildViewById(rootView, id);
      if (gridViewDate == null) {
        break missingId;
      }

      id = R.id.news_column_listview;
      // The generic result is assigned to HorizontalListView, so a view that has this ID but a
      // different class throws ClassCastException here rather than reaching the error path.
      HorizontalListView newsColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (newsColumnListview == null) {
        break missingId;
      }

      id = R.id.news_pager;
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      return new DigitalMainLayoutBinding((LinearLayout) rootView, gridViewBan, gridViewDate,
          newsColumnListview, newsPager);
    }
    // Builds the message from the resource name of the ID that failed, for example one ending in
    // id/news_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
