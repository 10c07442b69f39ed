/*
 * Binds fragment_hot_articles_list, a ConstraintLayout root holding two TextViews, to typed
 * fields. inflate creates the view tree and passes it to bind, which resolves
 * text_view_no_data_error_hint and text_view_no_data_hint by id. A binding is built only when both
 * are present. getRoot hands back the ConstraintLayout for the caller to display.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class FragmentHotArticlesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNoDataErrorHint;

  @NonNull
  public final TextView textViewNoDataHint;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentHotArticlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNoDataErrorHint, @NonNull TextView textViewNoDataHint) {
    this.rootView = rootView;
    this.textViewNoDataErrorHint = textViewNoDataErrorHint;
    this.textViewNoDataHint = textViewNoDataHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params for the root; addView then attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_articles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotArticlesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The error-hint view is looked up before the plain hint. If only text_view_no_data_hint is
    // absent, the first check passes, id moves on to it, and the message names
    // text_view_no_data_hint.
    missingId: {
      id = R.id.text_view_no_data_error_hint;
      TextView textViewNoDataErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataErrorHint == null) {
        break missingId;
      }

      id = R.id.text_view_no_data_hint;
      TextView textViewNoDataHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataHint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentHotArticlesListBinding((ConstraintLayout) rootView,
          textViewNoDataErrorHint, textViewNoDataHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
