/*
 * Binds the important_news_layout, whose LinearLayout root is also exposed as importantNewsLayout,
 * together with a ListViewNesting child. inflate creates the tree and passes it to bind, which
 * resolves the single child by ID and throws if it is absent.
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
import hk.zalnora.news.view.ListViewNesting;

public final class ImportantNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout importantNewsLayout;

  @NonNull
  public final ListViewNesting importantNewsListview;

  private ImportantNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout importantNewsLayout,
      @NonNull ListViewNesting importantNewsListview) {
    this.rootView = rootView;
    this.importantNewsLayout = importantNewsLayout;
    this.importantNewsListview = importantNewsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.important_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only a single lookup, so the missing-ID error is thrown in place instead of through a
   * labeled break.
   */
  @NonNull
  public static ImportantNewsLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the important news layout.
    LinearLayout importantNewsLayout = (LinearLayout) rootView;

    // findChildViewById searches only below the root, so the root's own view is taken by cast
    // rather than by lookup. The cast runs first, so a root that is not a LinearLayout fails with
    // ClassCastException before this check.
    int id = R.id.important_news_listview;
    ListViewNesting importantNewsListview = ViewBindings.findChildViewById(rootView, id);
    if (importantNewsListview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImportantNewsLayoutBinding((LinearLayout) rootView, importantNewsLayout,
        importantNewsListview);
  }
}
