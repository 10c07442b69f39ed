/*
 * Declares the toolbar binding used by both the article details screen and the article list
 * screen. It holds eight non-null view fields, all set once in the constructor. Its static
 * factories either inflate study_article_details_tools_layout or attach to a view that already
 * holds it. The overloads without a component pass DataBindingUtil's default component, while the
 * deprecated overloads take the component as a plain Object. Both routes go through
 * ViewDataBinding, and the result is cast to this type.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hk.zalnora.news.R;

public abstract class StudyArticleDetailsToolsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.ImageView headBackground;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.ImageView search3;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.TextView searchTv;
    @NonNull
    public final android.widget.ImageView shareIv;
    @NonNull
    public final android.view.View topView;

    protected StudyArticleDetailsToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.ImageView headBackground
        , android.widget.RelativeLayout itemLayout
        , android.widget.ImageView search3
        , android.widget.RelativeLayout searchLayout
        , android.widget.TextView searchTv
        , android.widget.ImageView shareIv
        , android.view.View topView
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the toolbar's concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.headBackground = headBackground;
        this.itemLayout = itemLayout;
        this.search3 = search3;
        this.searchLayout = searchLayout;
        this.searchTv = searchTv;
        this.shareIv = shareIv;
        this.topView = topView;
    }

    @NonNull
    public static StudyArticleDetailsToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Even with attachToRoot false, giving a root lets the parent's layout params apply to the
        // new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleDetailsToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyArticleDetailsToolsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_article_details_tools_layout, root, attachToRoot, component);
    }
    @NonNull
    public static StudyArticleDetailsToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleDetailsToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added somewhere.
        return (StudyArticleDetailsToolsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_article_details_tools_layout, null, false, component);
    }
    @NonNull
    public static StudyArticleDetailsToolsLayoutBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyArticleDetailsToolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyArticleDetailsToolsLayoutBinding)bind(component, view, R.layout.study_article_details_tools_layout);
    }

}
