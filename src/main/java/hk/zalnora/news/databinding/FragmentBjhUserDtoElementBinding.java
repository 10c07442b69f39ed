/*
 * Wraps the RelativeLayout root of fragment_bjh_user_dto_element. There are no child fields, so
 * bind only checks and casts the root, and inflate feeds it the freshly inflated view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.zalnora.news.R;

public final class FragmentBjhUserDtoElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentBjhUserDtoElementBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBjhUserDtoElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBjhUserDtoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bjh_user_dto_element, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBjhUserDtoElementBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case rejected here, and the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentBjhUserDtoElementBinding((RelativeLayout) rootView);
  }
}
