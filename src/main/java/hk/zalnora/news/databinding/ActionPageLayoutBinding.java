/*
 * Binds the action_page_layout layout, whose LinearLayout root holds one required KJListViewExt
 * under the news_listview id. inflate builds the views detached and, if asked, adds them to the
 * parent before bind looks up the list. bind either returns a binding with both the root and the
 * list or throws, naming the absent id.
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

public final class ActionPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KJListViewExt newsListview;

  private ActionPageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.action_page_layout, parent, false);
    if (attachToParent) {
      // Reached only when attaching, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.news_listview;
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the type getRoot reports.
      return new ActionPageLayoutBinding((LinearLayout) rootView, newsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
