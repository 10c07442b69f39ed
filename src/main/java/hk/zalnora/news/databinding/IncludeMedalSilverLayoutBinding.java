/*
 * Wraps a layout whose root is a ConstraintLayout, exposing one CircleImageView and two ImageViews
 * as final fields. Creation flows from either inflate overload into bind, and from bind into the
 * private constructor. The lookups run head, medal, rank, and the first that returns null stops
 * the sequence with a NullPointerException naming its resource.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class IncludeMedalSilverLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewHead2;

  @NonNull
  public final ImageView imageViewMedal;

  @NonNull
  public final ImageView imageViewRank;

  private IncludeMedalSilverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewHead2, @NonNull ImageView imageViewMedal,
      @NonNull ImageView imageViewRank) {
    this.rootView = rootView;
    this.imageViewHead2 = imageViewHead2;
    this.imageViewMedal = imageViewMedal;
    this.imageViewRank = imageViewRank;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, so adding it to a container shows the whole
   * bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedalSilverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedalSilverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_medal_silver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedalSilverLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: on a root that holds the medal and rank views but no head view, this first lookup
      // fails, so the later two are never searched and the message names image_view_head_2.
      id = R.id.image_view_head_2;
      CircleImageView imageViewHead2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead2 == null) {
        break missingId;
      }

      id = R.id.image_view_medal;
      ImageView imageViewMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMedal == null) {
        break missingId;
      }

      id = R.id.image_view_rank;
      ImageView imageViewRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRank == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView serves both as the root and as the
      // source of the children, so every field belongs to one view tree.
      return new IncludeMedalSilverLayoutBinding((ConstraintLayout) rootView, imageViewHead2,
          imageViewMedal, imageViewRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
