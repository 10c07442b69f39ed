/*
 * Binds report_main_layout, a LinearLayout root, to two typed fields: a HorizontalListView and a
 * ViewPager. inflate creates the tree and calls bind. bind finds both ids in order and either
 * returns a binding or throws a NullPointerException with the resource name of the first id it
 * could not find.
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

public final class ReportMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView reportColumnListview;

  @NonNull
  public final ViewPager reportPager;

  private ReportMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView reportColumnListview, @NonNull ViewPager reportPager) {
    this.rootView = rootView;
    this.reportColumnListview = reportColumnListview;
    this.reportPager = reportPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static ReportMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If report_column_listview is absent the block exits at once and report_pager is never looked
    // up, so each call reports at most one missing id.
    missingId: {
      id = R.id.report_column_listview;
      HorizontalListView reportColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (reportColumnListview == null) {
        break missingId;
      }

      id = R.id.report_pager;
      ViewPager reportPager = ViewBindings.findChildViewById(rootView, id);
      if (reportPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ReportMainLayoutBinding((LinearLayout) rootView, reportColumnListview,
          reportPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
