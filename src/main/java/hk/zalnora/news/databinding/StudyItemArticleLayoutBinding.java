/*
 * Plain view binding for the study page's article section. bind takes an inflated
 * study_item_article_layout root, whose LinearLayout is also exposed as studyArticleLayout. It
 * finds a header RelativeLayout with icon, title and more text, plus a RecyclerViewNesting list.
 * Lookups run in a fixed order, and the first absent id ends binding with a NullPointerException.
 * inflate builds the view detached and adds it to the parent only when asked.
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

public final class StudyItemArticleLayoutBinding implements ViewBinding {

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
    public final LinearLayout studyArticleLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    private StudyItemArticleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv,
                                          @NonNull TextView listMoreTv, @NonNull RecyclerViewNesting listRv, @NonNull TextView listTitleTv,
                                          @NonNull LinearLayout studyArticleLayout, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.listMoreTv = listMoreTv;
        this.listRv = listRv;
        this.listTitleTv = listTitleTv;
        this.studyArticleLayout = studyArticleLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even though attach is false, and the add happens
        // below. When attachToParent is true, a null parent throws.
        View root = inflater.inflate(R.layout.study_item_article_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyItemArticleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so the failure path names the view that was
            // missing.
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
            // The result type is taken from the variable, so a view with this id that is not a
            // RecyclerViewNesting throws ClassCastException.
            RecyclerViewNesting listRv = ViewBindings.findChildViewById(rootView, id);
            if (listRv == null) {
                break missingId;
            }

            id = R.id.list_title_tv;
            TextView listTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (listTitleTv == null) {
                break missingId;
            }

            // The root is cast here, after four lookups, so a wrong root type fails only once
            // those views have been found.
            LinearLayout studyArticleLayout = (LinearLayout) rootView;

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // rootView and studyArticleLayout refer to the same view.
            return new StudyItemArticleLayoutBinding((LinearLayout) rootView, iconIv, listMoreTv,
                    listRv, listTitleTv, studyArticleLayout, titleLayout);
        }
        // id still holds the failed lookup, so the message names that view, for example
        // "hk.zalnora.news:id/list_rv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
