/*
 * Binds search_service_result_item, a LinearLayout root holding one result TextView. Unlike a
 * plain lookup, the hotTitleLayout field is the root itself, taken by cast, so only the title is
 * searched for by ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class SearchServiceResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotTitleLayout;

  @NonNull
  public final TextView resultTitle;

  private SearchServiceResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotTitleLayout, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.hotTitleLayout = hotTitleLayout;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_service_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceResultItemBinding bind(@NonNull View rootView) {
    // The root view itself is the hot title layout.
    LinearLayout hotTitleLayout = (LinearLayout) rootView;

    // findChildViewById searches below the root and never matches the root itself, so the title is
    // the only view that needs a lookup.
    int id = R.id.result_title;
    TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labeled block; the failure path throws inline with the
    // resource name of result_title.
    if (resultTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and hotTitleLayout are the same object passed twice, so getRoot() and
    // hotTitleLayout always return the same view.
    return new SearchServiceResultItemBinding((LinearLayout) rootView, hotTitleLayout, resultTitle);
  }
}
