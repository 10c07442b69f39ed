/*
 * Gives typed access to the views of the study item card layout: a LinearLayout root holding an
 * icon ImageView and a RecyclerView. Both inflate overloads build the tree from
 * R.layout.study_item_card_layout, optionally add it to the parent, then pass the root to bind.
 * bind looks up each required child by id and either returns a binding or throws
 * NullPointerException naming the first missing id. studyCardLayout is the root itself, so it and
 * getRoot return the same view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class StudyItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout studyCardLayout;

  private StudyItemCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull RecyclerView listRv, @NonNull LinearLayout studyCardLayout) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.listRv = listRv;
    this.studyCardLayout = studyCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. Attaching
    // is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.study_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemCardLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id always holds the id tried last, so after a break it names the missing view. For example,
    // with icon_iv found but list_rv absent, the message ends with list_rv's resource name.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // Not looked up: a root that is not a LinearLayout fails with ClassCastException, not with
      // the missing-view error.
      LinearLayout studyCardLayout = (LinearLayout) rootView;

      return new StudyItemCardLayoutBinding((LinearLayout) rootView, iconIv, listRv,
          studyCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
