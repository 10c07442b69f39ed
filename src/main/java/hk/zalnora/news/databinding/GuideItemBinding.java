/*
 * Turns the guide_item layout into an object holding its LinearLayout root and a start button.
 * inflate creates the tree and bind casts the root, then looks up the button by id, throwing if it
 * is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideItem;

  @NonNull
  public final Button start;

  private GuideItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout guideItem,
      @NonNull Button start) {
    this.rootView = rootView;
    this.guideItem = guideItem;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. Attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is cast before the lookup, so a root of another type throws
      // ClassCastException before the start button is checked. guideItem and getRoot() return the
      // same view.
      LinearLayout guideItem = (LinearLayout) rootView;

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new GuideItemBinding((LinearLayout) rootView, guideItem, start);
    }
    // The button is the only lookup, so id here is always R.id.start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
