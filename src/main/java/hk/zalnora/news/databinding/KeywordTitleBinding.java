/*
 * Wraps the keyword_title layout, whose root is itself a TextView with no children to find.
 * inflate creates that view and passes it to bind. bind only checks for null and casts, and the
 * result exposes the view through getRoot.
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

/**
 * Has no child fields, because the whole layout is the single TextView returned by getRoot.
 */
public final class KeywordTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KeywordTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyword_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordTitleBinding bind(@NonNull View rootView) {
    // With no child lookup, a null argument is the only missing-view case. It is reported as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast with a ClassCastException.
    return new KeywordTitleBinding((TextView) rootView);
  }
}
