/*
 * Turns the fragment_simple_swipe_refresh_list layout into an object holding its root and two hint
 * text views. The inflate overloads build the view tree and pass it to bind, which looks up each
 * child by id and either returns an instance with every field set or throws, naming the first id
 * it could not find.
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

public final class FragmentSimpleSwipeRefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNoDataErrorHint;

  @NonNull
  public final TextView textViewNoDataHint;

  private FragmentSimpleSwipeRefreshListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSimpleSwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleSwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which is what bind needs; a non-null parent still supplies layout parameters.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_simple_swipe_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleSwipeRefreshListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root is cast to ConstraintLayout only after both lookups succeed, so a missing id is
      // reported before a root of another type could cause a ClassCastException.
      return new FragmentSimpleSwipeRefreshListBinding((ConstraintLayout) rootView,
          textViewNoDataErrorHint, textViewNoDataHint);
    }
    // id still holds the value from the lookup that failed; for example, if the error hint is
    // found but text_view_no_data_hint is not, the message names text_view_no_data_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
