/*
 * Gives typed access to the views of the study item top layout: a LinearLayout root with a title
 * row, an icon and a nested RecyclerViewNesting list. inflate builds
 * R.layout.study_item_top_layout unattached, adds it to the parent if asked, and calls bind. bind
 * fetches the five children by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. studyTopLayout is the root itself, the same view getRoot returns.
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

public final class StudyItemTopLayoutBinding implements ViewBinding {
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
  public final LinearLayout studyTopLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private StudyItemTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView listMoreTv, @NonNull RecyclerViewNesting listRv,
      @NonNull TextView listTitleTv, @NonNull LinearLayout studyTopLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.listMoreTv = listMoreTv;
    this.listRv = listRv;
    this.listTitleTv = listTitleTv;
    this.studyTopLayout = studyTopLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyItemTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.study_item_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyItemTopLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run icon, more text, list, title text, then title row. For example, with all present
    // except title_layout, id is R.id.title_layout when the block exits, and the exception names
    // it.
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
      // A view under list_rv that is not a RecyclerViewNesting fails with ClassCastException on
      // assignment rather than with the missing-view message.
      RecyclerViewNesting listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_title_tv;
      TextView listTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTv == null) {
        break missingId;
      }

      // The root is cast with no lookup, so this step cannot break out; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout studyTopLayout = (LinearLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new StudyItemTopLayoutBinding((LinearLayout) rootView, iconIv, listMoreTv, listRv,
          listTitleTv, studyTopLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
