/*
 * Declares the data-binding view of the study list page: a SmartRefreshLayout and a RecyclerView,
 * plus a bindable StudyViewModel slot whose setter subclasses implement. Every static inflate and
 * bind overload resolves to ViewDataBinding's helpers keyed by R.layout.study_list_page_layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;
import hk.zalnora.news.dxx.viewmodel.StudyViewModel;

public abstract class StudyListPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, and it is null before any
   * set.
   */
  @Bindable
  protected StudyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both views arrive
   * already found.
   */
  protected StudyListPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout srLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.srLayout = srLayout;
  }

  public abstract void setViewModel(@Nullable StudyViewModel viewModel);

  @Nullable
  public StudyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyListPageLayoutBinding>inflateInternal(inflater, R.layout.study_list_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudyListPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyListPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<StudyListPageLayoutBinding>inflateInternal(inflater, R.layout.study_list_page_layout, null, false, component);
  }

  public static StudyListPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyListPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's three-argument bind with this layout id and casts the result
    // to this type.
    return (StudyListPageLayoutBinding)bind(component, view, R.layout.study_list_page_layout);
  }
}
