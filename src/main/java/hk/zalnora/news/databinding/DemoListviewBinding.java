/*
 * Binds the demo_listview layout, whose root is itself a KJListView from the org.kymjs.aframe
 * library, so no child lookups are needed and bind cannot report a missing view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.KJListView;

public final class DemoListviewBinding implements ViewBinding {
  @NonNull
  private final KJListView rootView;

  /**
   * Same object as rootView; the layout has no other views to expose.
   */
  @NonNull
  public final KJListView listview;

  private DemoListviewBinding(@NonNull KJListView rootView, @NonNull KJListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public KJListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoListviewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a KJListView.
    KJListView listview = (KJListView) rootView;
    return new DemoListviewBinding((KJListView) rootView, listview);
  }
}
