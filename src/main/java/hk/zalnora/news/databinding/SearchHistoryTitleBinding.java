/*
 * Wraps the search history title layout, whose root is a single TextView with no children to look
 * up, so the binding holds only that root.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.zalnora.news.R;

public final class SearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchHistoryTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.search_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTitleBinding bind(@NonNull View rootView) {
    // Explicit null check because there are no child lookups that would otherwise dereference
    // rootView; a root that is not a TextView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchHistoryTitleBinding((TextView) rootView);
  }
}
