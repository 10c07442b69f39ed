/*
 * Binds the view_guide_2 layout, which has the same shape as view_guide_1: a FrameLayout root,
 * also held as guideLayout, and a TextView under R.id.tv_i_know. inflate builds the tree and
 * passes the root to bind. bind throws NullPointerException with the resource name if that
 * TextView cannot be found.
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

public final class ViewGuide2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the very same view as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final TextView tvIKnow;

  private ViewGuide2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout guideLayout,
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
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; false leaves the root detached but with
   * parent's layout params.
   */
  @NonNull
  public static ViewGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-FrameLayout root fails at the cast before the TextView is searched for.
   */
  @NonNull
  public static ViewGuide2Binding bind(@NonNull View rootView) {
    // The root view itself is the guide layout.
    FrameLayout guideLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new ViewGuide2Binding((FrameLayout) rootView, guideLayout, tvIKnow);
    }
    // With a single required child, a name ending in id/tv_i_know is the only one this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
