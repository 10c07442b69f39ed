/*
 * Declares the data-binding type for the article details screen, exposing sixteen child views,
 * among them a RecyclerView inside a SmartRefreshLayout, user name and icon views, content text,
 * and the binding of an included toolbar layout. The class is abstract: instances come from the
 * static inflate and bind methods, which go through ViewDataBinding and DataBindingUtil with the
 * study_article_details_layout resource. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(); the overloads that take a component are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import hk.zalnora.news.R;

/**
 * Abstract, so the inflate and bind paths below return a concrete subtype created by the data
 * binding library, not this class directly.
 */
public abstract class StudyArticleDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contextAllLayout;

  @NonNull
  public final TextView contextAllTv;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final TextView contextTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView downMoreIv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView subscribeTv;

  /**
   * A nested binding for the included toolbar layout; its own fields reach the toolbar's children.
   */
  @NonNull
  public final StudyArticleDetailsToolsLayoutBinding toolbarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView upMoreIv;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userNameAllTv;

  @NonNull
  public final TextView userNameCenter6Tv;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * Protected so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and the rest are stored as given, with no null checks here.
   */
  protected StudyArticleDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contextAllLayout, TextView contextAllTv,
      LinearLayout contextLayout, TextView contextTv, View dividerLine, ImageView downMoreIv,
      RecyclerView recycleView, SmartRefreshLayout srLayout, TextView subscribeTv,
      StudyArticleDetailsToolsLayoutBinding toolbarLayout, RelativeLayout topLayout,
      ImageView upMoreIv, ShapeableImageView userIcon, TextView userNameAllTv,
      TextView userNameCenter6Tv, LinearLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextAllLayout = contextAllLayout;
    this.contextAllTv = contextAllTv;
    this.contextLayout = contextLayout;
    this.contextTv = contextTv;
    this.dividerLine = dividerLine;
    this.downMoreIv = downMoreIv;
    this.recycleView = recycleView;
    this.srLayout = srLayout;
    this.subscribeTv = subscribeTv;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.upMoreIv = upMoreIv;
    this.userIcon = userIcon;
    this.userNameAllTv = userNameAllTv;
    this.userNameCenter6Tv = userNameCenter6Tv;
    this.userNameLayout = userNameLayout;
  }

  @NonNull
  public static StudyArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding that matches this layout
    // resource; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<StudyArticleDetailsLayoutBinding>inflateInternal(inflater, R.layout.study_article_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudyArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attachment, so the returned binding's root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyArticleDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with root fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<StudyArticleDetailsLayoutBinding>inflateInternal(inflater, R.layout.study_article_details_layout, null, false, component);
  }

  @NonNull
  public static StudyArticleDetailsLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyArticleDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (StudyArticleDetailsLayoutBinding)bind(component, view, R.layout.study_article_details_layout);
  }
}
