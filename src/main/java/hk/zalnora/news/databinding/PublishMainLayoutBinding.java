/*
 * Wraps an inflated publish main layout: a LinearLayout root holding a HorizontalListView from the
 * org.kymjs.aframe library and an androidx ViewPager, both returned as non-null fields. bind looks
 * up the list first and the pager second, throwing with the resource name of whichever is missing
 * first.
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

public final class PublishMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView publishColumnListview;

  @NonNull
  public final ViewPager publishPager;

  private PublishMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView publishColumnListview, @NonNull ViewPager publishPager) {
    this.rootView = rootView;
    this.publishColumnListview = publishColumnListview;
    this.publishPager = publishPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. It is also handed to the inflater so the
   * root gets LayoutParams of parent's type.
   */
  @NonNull
  public static PublishMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMainLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.publish_column_listview;
      // The assignment infers HorizontalListView from the generic return of findChildViewById, so
      // a view of another class under this ID fails here with ClassCastException rather than with
      // the missing-view error.
      HorizontalListView publishColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (publishColumnListview == null) {
        break missingId;
      }

      id = R.id.publish_pager;
      ViewPager publishPager = ViewBindings.findChildViewById(rootView, id);
      if (publishPager == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root must still be a LinearLayout for this cast.
      return new PublishMainLayoutBinding((LinearLayout) rootView, publishColumnListview,
          publishPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
