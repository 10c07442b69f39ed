/*
 * Binds the small-video list layout, whose one required child is a KJListViewExt under the
 * news_listview ID, the same ID used by the news page binding. inflate builds the tree from
 * smallvideo_list_layout and passes its root to bind. bind either returns the binding or throws
 * with the missing ID's resource name.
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

public final class SmallvideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the layout resource differs from the news page binding, so each binding is tied to its
   * own layout even though the list ID is shared.
   */
  @NonNull
  public final KJListViewExt newsListview;

  private SmallvideoListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SmallvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallvideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching happens next only on
    // request, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.smallvideo_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallvideoListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.news_listview;
      // Searched under rootView; a null result jumps to the error path below.
      KJListViewExt newsListview = ViewBindings.findChildViewById(rootView, id);
      if (newsListview == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw.
      return new SmallvideoListLayoutBinding((LinearLayout) rootView, newsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
