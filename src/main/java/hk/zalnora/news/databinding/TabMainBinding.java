/*
 * Holds typed references to the views of the tab_main resource: a RelativeLayout root with a
 * FrameLayout content area, a LinearLayout bottom-bar container and an included bottom bar. bind
 * resolves the included bar first and wraps it in its own Bottombar2Binding, then finds the
 * remaining views, so callers reach the bar's children through the nested binding.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class TabMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the included layout rather than a plain View; its children are
   * reached through this object.
   */
  @NonNull
  public final Bottombar2Binding bottombar;

  @NonNull
  public final LinearLayout bottombarLayout;

  @NonNull
  public final FrameLayout content;

  private TabMainBinding(@NonNull RelativeLayout rootView, @NonNull Bottombar2Binding bottombar,
      @NonNull LinearLayout bottombarLayout, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.bottombarLayout = bottombarLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; a true attachToParent requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The included view is bound immediately after it is found, so an exception from
      // Bottombar2Binding.bind propagates before bottombar_layout and content are checked, and it
      // does not go through the missing-ID message.
      Bottombar2Binding bindingBottombar = Bottombar2Binding.bind(bottombar);

      id = R.id.bottombar_layout;
      LinearLayout bottombarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottombarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new TabMainBinding((RelativeLayout) rootView, bindingBottombar, bottombarLayout,
          content);
    }
    // Reached only through a break; the message names the resource of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
