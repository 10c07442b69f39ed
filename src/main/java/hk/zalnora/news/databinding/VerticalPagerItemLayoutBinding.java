/*
 * Binds the vertical_pager_item_layout layout, whose FrameLayout root must contain an ImageView
 * under image_paper. inflate builds the tree and passes it to bind. bind returns the binding, or
 * throws if image_paper is absent and names it in the error.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class VerticalPagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePaper;

  /**
   * Takes the already-found image view from bind; nothing else creates instances.
   */
  private VerticalPagerItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagePaper) {
    this.rootView = rootView;
    this.imagePaper = imagePaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalPagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a FrameLayout, because bind casts it to that type. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.vertical_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalPagerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.image_paper;
      ImageView imagePaper = ViewBindings.findChildViewById(rootView, id);
      if (imagePaper == null) {
        break missingId;
      }

      // With a single lookup, reaching here means image_paper was found. A root that is not a
      // FrameLayout throws ClassCastException at this cast.
      return new VerticalPagerItemLayoutBinding((FrameLayout) rootView, imagePaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
