/*
 * Binds the view_guide_1 layout, whose FrameLayout root also serves as guideLayout, plus one
 * TextView found under R.id.tv_i_know. inflate creates the tree and calls bind. bind throws
 * NullPointerException naming that ID if the TextView is absent.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ViewGuide1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so both fields refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final TextView tvIKnow;

  private ViewGuide1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout guideLayout,
      @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by hand.
   */
  @NonNull
  public static ViewGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup, so a root that is not a FrameLayout throws ClassCastException
   * even when tv_i_know exists.
   */
  @NonNull
  public static ViewGuide1Binding bind(@NonNull View rootView) {
    // The root view itself is the guide layout.
    FrameLayout guideLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new ViewGuide1Binding((FrameLayout) rootView, guideLayout, tvIKnow);
    }
    // tv_i_know is the only lookup, so any failure here reports a name ending in id/tv_i_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
