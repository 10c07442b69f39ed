/*
 * Gives typed access to the study practice list layout: a LinearLayout root holding a
 * SmartRefreshLayout and a RecyclerView. inflate builds R.layout.study_practice_list_layout
 * unattached, adds it to the parent if asked, and calls bind. bind finds both children by id and
 * throws NullPointerException naming the first missing one.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

public final class StudyPracticeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This SmartRefreshLayout comes from com.scwang.smartrefresh.layout, a different class from the
   * com.scwang.smart.refresh.layout one used by the study list page binding, so the two fields are
   * not interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView studyPracticeRecyclerview;

  private StudyPracticeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView studyPracticeRecyclerview) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studyPracticeRecyclerview = studyPracticeRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPracticeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPracticeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_practice_list_layout, parent, false);
    // Attaching is manual, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPracticeListLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // This id is camelCase, unlike study_practice_recyclerview. The refresh layout is checked
      // first, so if both views are missing, the message names it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.study_practice_recyclerview;
      RecyclerView studyPracticeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (studyPracticeRecyclerview == null) {
        break missingId;
      }

      return new StudyPracticeListLayoutBinding((LinearLayout) rootView, smartRefreshLayout,
          studyPracticeRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
