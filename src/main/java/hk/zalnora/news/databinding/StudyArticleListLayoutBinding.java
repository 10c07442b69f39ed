/*
 * Declares the binding for the article list screen. It holds a top RelativeLayout with the
 * included toolbar binding, a column header with icon, title and more text, and an
 * IndexableLayout. It also carries one bindable StudyViewModel variable: subclasses supply its
 * setter, and the getter returns the stored reference. The static inflate and bind factories
 * mirror those of the toolbar binding but target study_article_list_layout.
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

import hk.zalnora.news.R;

public abstract class StudyArticleListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout columnLayout;
    @NonNull
    public final android.widget.ImageView iconIv;
    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout indexableLayout;
    @NonNull
    public final android.widget.TextView listMoreTv;
    @NonNull
    public final android.widget.TextView listTitleTv;
    /**
     * The included toolbar's views are reached through this nested binding rather than as fields
     * here.
     */
    @NonNull
    public final hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding toolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    /**
     * Stays null until setViewModel or setVariable stores a model, so getViewModel may return
     * null.
     */
    @Bindable
    protected hk.zalnora.news.dxx.viewmodel.StudyViewModel mViewModel;

    protected StudyArticleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout columnLayout
        , android.widget.ImageView iconIv
        , me.yokeyword.indexablerv.IndexableLayout indexableLayout
        , android.widget.TextView listMoreTv
        , android.widget.TextView listTitleTv
        , hk.zalnora.news.databinding.StudyArticleDetailsToolsLayoutBinding toolbarLayout
        , android.widget.RelativeLayout topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnLayout = columnLayout;
        this.iconIv = iconIv;
        this.indexableLayout = indexableLayout;
        this.listMoreTv = listMoreTv;
        this.listTitleTv = listTitleTv;
        this.toolbarLayout = toolbarLayout;
        this.topLayout = topLayout;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable hk.zalnora.news.dxx.viewmodel.StudyViewModel viewModel);
    @Nullable
    public hk.zalnora.news.dxx.viewmodel.StudyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StudyArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component for callers that supply none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyArticleListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_article_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StudyArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root has no container layout params until it is added somewhere.
        return (StudyArticleListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_article_list_layout, null, false, component);
    }
    @NonNull
    public static StudyArticleListLayoutBinding bind(@NonNull View view) {
        // Attaches to an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyArticleListLayoutBinding)bind(component, view, R.layout.study_article_list_layout);
    }

}
