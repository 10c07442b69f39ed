/*
 * Gives typed access to the study model list item layout: a ConstraintLayout root containing one
 * ImageView. inflate builds R.layout.study_model_list_item_layout unattached, adds it to the
 * parent if asked, and passes the root to bind. bind finds image_model or throws
 * NullPointerException with that id's resource name.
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

import hk.zalnora.news.R;

public final class StudyModelListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageModel;

  private StudyModelListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageModel) {
    this.rootView = rootView;
    this.imageModel = imageModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyModelListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyModelListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets the parent supply layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.study_model_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyModelListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // With only one lookup, any failure names image_model.
    missingId: {
      id = R.id.image_model;
      ImageView imageModel = ViewBindings.findChildViewById(rootView, id);
      if (imageModel == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new StudyModelListItemLayoutBinding((ConstraintLayout) rootView, imageModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
