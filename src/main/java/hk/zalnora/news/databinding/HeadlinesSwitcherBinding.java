/*
 * Inflates or wraps the headlines_switcher layout and keeps typed references to its LinearLayout
 * root and the ViewFlipper inside it. Both inflate overloads end in bind. A view tree built
 * elsewhere can also be passed to bind directly, which fails at once when the flipper is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class HeadlinesSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper viewFlipperHeadlines;

  private HeadlinesSwitcherBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper viewFlipperHeadlines) {
    this.rootView = rootView;
    this.viewFlipperHeadlines = viewFlipperHeadlines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlinesSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlinesSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params
    // while still returning the root itself. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.headlines_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlinesSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewFlipperHeadlines;
      ViewFlipper viewFlipperHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperHeadlines == null) {
        break missingId;
      }

      return new HeadlinesSwitcherBinding((LinearLayout) rootView, viewFlipperHeadlines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
