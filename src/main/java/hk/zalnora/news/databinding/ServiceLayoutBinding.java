/*
 * Binds the service_layout screen, a RelativeLayout root whose descendants include an image, a
 * title, a top layout, a horizontal list, a pull-to-refresh scroll view and a detail LinearLayout.
 * inflate builds the tree and defers to bind, which resolves six children by ID in a fixed order.
 * It constructs the binding only when all six are present and otherwise throws with the first
 * missing ID. Callers reach the widgets through the final fields and the root through getRoot.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView2;

import hk.zalnora.news.R;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewHead;

  @NonNull
  public final LinearLayout serviceDetailLayout;

  /**
   * This is a library widget type, not a platform one. If the view with this ID is of another
   * class, the assignment in bind throws ClassCastException instead of reporting the view as
   * missing.
   */
  @NonNull
  public final HorizontalListView serviceNameListview;

  @NonNull
  public final PullToRefreshScrollView2 serviceScrollview;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private ServiceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewHead,
      @NonNull LinearLayout serviceDetailLayout, @NonNull HorizontalListView serviceNameListview,
      @NonNull PullToRefreshScrollView2 serviceScrollview, @NonNull TextView title,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.imageviewHead = imageviewHead;
    this.serviceDetailLayout = serviceDetailLayout;
    this.serviceNameListview = serviceNameListview;
    this.serviceScrollview = serviceScrollview;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only builds LayoutParams; attaching separately keeps bind's
    // argument the layout root. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the ID names, so if both service_scrollview and title are
    // absent, the message names service_scrollview, which is checked fourth, before title, which
    // is checked fifth.
    missingId: {
      id = R.id.imageview_head;
      ImageView imageviewHead = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHead == null) {
        break missingId;
      }

      id = R.id.service_detail_layout;
      LinearLayout serviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.service_name_listview;
      HorizontalListView serviceNameListview = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameListview == null) {
        break missingId;
      }

      id = R.id.service_scrollview;
      PullToRefreshScrollView2 serviceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (serviceScrollview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Every local is non-null here, which is what makes the fields' NonNull annotations hold.
      return new ServiceLayoutBinding((RelativeLayout) rootView, imageviewHead, serviceDetailLayout,
          serviceNameListview, serviceScrollview, title, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
