/*
 * Wraps the inflated news page layout, whose one required child is a KJListViewExt list. inflate
 * builds the tree from shizheng_news_page_layout and passes its root to bind. bind looks up the
 * list and either returns the binding or throws with the resource name of the missing ID.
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

import hk.zalnora.news.R;
import hk.zalnora.news.view.KJListViewExt;

public final class ShizhengNewsPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJListViewExt newsListview;

  /**
   * Only stores references; bind has already checked that the list exists.
   */
  private ShizhengNewsPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KJListViewExt newsListview) {
    this.rootView = rootView;
    this.newsListview = newsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShizhengNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root and giving it layout params is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShizhengNewsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.shizheng_news_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShizhengNewsPageLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.news_listview;
      // The lookup searches under rootView and returns null when no match exists, which sends
      // control to the throw below.
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ShizhengNewsPageLayoutBinding((LinearLayout) rootView, newsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
