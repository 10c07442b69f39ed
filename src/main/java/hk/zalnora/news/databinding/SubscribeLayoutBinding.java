/*
 * Holds typed references to the views of the subscribe_layout resource: a back ImageView, a
 * subscribe TextView, a HorizontalListView and a CustomViewPager under a LinearLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * and either returns a fully populated instance or throws. Code that already holds an inflated
 * tree can call bind directly.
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
import hk.zalnora.news.view.CustomViewPager;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class SubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final HorizontalListView subscribeColumnListview;

  @NonNull
  public final CustomViewPager subscribePager;

  private SubscribeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView subscribeBtn, @NonNull HorizontalListView subscribeColumnListview,
      @NonNull CustomViewPager subscribePager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.subscribeBtn = subscribeBtn;
    this.subscribeColumnListview = subscribeColumnListview;
    this.subscribePager = subscribePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // the parent still supplies layout params; attaching is done by hand afterwards. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so a break reports the first view that is missing and
    // later views are never looked up.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_column_listview;
      HorizontalListView subscribeColumnListview = ViewBindings.findChildViewById(rootView, id);
      if (subscribeColumnListview == null) {
        break missingId;
      }

      id = R.id.subscribe_pager;
      CustomViewPager subscribePager = ViewBindings.findChildViewById(rootView, id);
      if (subscribePager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new SubscribeLayoutBinding((LinearLayout) rootView, backBtn, subscribeBtn,
          subscribeColumnListview, subscribePager);
    }
    // Reached only through a break: the failed ID is turned into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
