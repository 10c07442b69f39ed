/*
 * Gives typed access to the three children of a ConstraintLayout-rooted layout: a CircleImageView
 * and the medal and rank image views. Both inflate overloads create the view tree and finish in
 * bind, which also works on a view inflated elsewhere; bind checks head, then medal, then rank,
 * and constructs the binding only when all three are found.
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

public final class IncludeMedalGoldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewHead1;

  @NonNull
  public final ImageView imageViewMedal;

  @NonNull
  public final ImageView imageViewRank;

  /**
   * Private so instances come only from bind, after each reference has been checked for null.
   */
  private IncludeMedalGoldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewHead1, @NonNull ImageView imageViewMedal,
      @NonNull ImageView imageViewRank) {
    this.rootView = rootView;
    this.imageViewHead1 = imageViewHead1;
    this.imageViewMedal = imageViewMedal;
    this.imageViewRank = imageViewRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedalGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedalGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added with addView after inflation, which requires a
    // non-null parent; the returned binding still wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.include_medal_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedalGoldLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.image_view_head_1;
      CircleImageView imageViewHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead1 == null) {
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

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type;
      // any other root type throws ClassCastException.
      return new IncludeMedalGoldLayoutBinding((ConstraintLayout) rootView, imageViewHead1,
          imageViewMedal, imageViewRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
