/*
 * Binds a layout rooted in a ConstraintLayout that holds a CircleImageView and two plain image
 * views, one with the medal id and one with the rank id. inflate creates the view from its
 * resource, and bind resolves the three children in a fixed order before calling the private
 * constructor; a missing child ends bind with an exception naming it. Only the circular view's id
 * differs from the two other medal bindings, which look up the same medal and rank ids in their
 * own layouts.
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

public final class IncludeMedalBronzeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageViewHead3;

  @NonNull
  public final ImageView imageViewMedal;

  @NonNull
  public final ImageView imageViewRank;

  private IncludeMedalBronzeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewHead3, @NonNull ImageView imageViewMedal,
      @NonNull ImageView imageViewRank) {
    this.rootView = rootView;
    this.imageViewHead3 = imageViewHead3;
    this.imageViewMedal = imageViewMedal;
    this.imageViewRank = imageViewRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMedalBronzeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view, and because no parent is supplied the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMedalBronzeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_medal_bronze_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMedalBronzeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.image_view_head_3;
      CircleImageView imageViewHead3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHead3 == null) {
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

      return new IncludeMedalBronzeLayoutBinding((ConstraintLayout) rootView, imageViewHead3,
          imageViewMedal, imageViewRank);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names
    // id/image_view_rank when only the rank view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
