/*
 * Binds a concern_column_item row whose root LinearLayout holds one required TextView. bind
 * exposes the root twice, as getRoot and as concernColumnLayout, and looks up only the text view
 * by id.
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

public final class ConcernColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so anything set on either, such as a click listener, applies to the
   * one root view.
   */
  @NonNull
  public final LinearLayout concernColumnLayout;

  @NonNull
  public final TextView concernColumnTextview;

  private ConcernColumnItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout concernColumnLayout, @NonNull TextView concernColumnTextview) {
    this.rootView = rootView;
    this.concernColumnLayout = concernColumnLayout;
    this.concernColumnTextview = concernColumnTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcernColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcernColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concern_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcernColumnItemBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as concernColumnLayout.
    LinearLayout concernColumnLayout = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing text view could be reported.
    int id;
    missingId: {
      id = R.id.concern_column_textview;
      TextView concernColumnTextview = ViewBindings.findChildViewById(rootView, id);
      if (concernColumnTextview == null) {
        break missingId;
      }

      return new ConcernColumnItemBinding((LinearLayout) rootView, concernColumnLayout,
          concernColumnTextview);
    }
    // Only concern_column_textview can reach this point, since it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
