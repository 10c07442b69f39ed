/*
 * Gives typed access to the views of the study item model layout: a LinearLayout root with a title
 * row (a RelativeLayout, a title TextView and a "more" TextView), an icon, a top image and a
 * nested list. inflate builds the tree from R.layout.study_item_model_layout and passes its root
 * to bind. bind fetches the six children by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. studyModelLayout and getRoot are the same root view.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.RecyclerViewNesting;

public final class StudyItemModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView listMoreTv;

  @NonNull
  public final RecyclerViewNesting listRv;

  @NonNull
  public final TextView listTitleTv;

  @NonNull
  public final LinearLayout studyModelLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView topImageIv;

  private StudyItemModelLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView listMoreTv, @NonNull RecyclerViewNesting listRv,
      @NonNull TextView listTitleTv, @NonNull LinearLayout studyModelLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView topImageIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.listMoreTv = listMoreTv;
    this.listRv = listRv;
    this.listTitleTv = listTitleTv;
    this.studyModelLayout = studyModelLayout;
    this.titleLayout = titleLayout;
    this.topImageIv = topImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.study_item_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemModelLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id here; only the first
    // absent view is reported, even if several are missing.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.list_more_tv;
      TextView listMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listMoreTv == null) {
        break missingId;
      }

      id = R.id.list_rv;
      // The list is the project's RecyclerViewNesting type; a view with this id of another class
      // fails with ClassCastException on assignment, not with the missing-view message.
      RecyclerViewNesting listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_title_tv;
      TextView listTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTv == null) {
        break missingId;
      }

      // This is the root itself, cast without any id check, so this step can never break out; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout studyModelLayout = (LinearLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_image_iv;
      ImageView topImageIv = ViewBindings.findChildViewById(rootView, id);
      if (topImageIv == null) {
        break missingId;
      }

      return new StudyItemModelLayoutBinding((LinearLayout) rootView, iconIv, listMoreTv, listRv,
          listTitleTv, studyModelLayout, titleLayout, topImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
