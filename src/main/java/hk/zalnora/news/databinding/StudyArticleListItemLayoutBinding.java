/*
 * Plain view binding for one article list item. bind takes an inflated
 * study_article_list_item_layout root and looks up its four required children by id, failing fast
 * if any is absent. The root LinearLayout serves as both rootView and studyArticleItemLayout.
 * Inflation always builds the view detached and only adds it to the parent afterwards when asked.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import hk.zalnora.news.R;

public final class StudyArticleListItemLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout studyArticleItemLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ShapeableImageView userIcon;

    @NonNull
    public final TextView userName6tv;

    @NonNull
    public final TextView userNameAllTv;

    private StudyArticleListItemLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout studyArticleItemLayout, @NonNull TextView titleTv,
                                              @NonNull ShapeableImageView userIcon, @NonNull TextView userName6tv,
                                              @NonNull TextView userNameAllTv) {
        this.rootView = rootView;
        this.studyArticleItemLayout = studyArticleItemLayout;
        this.titleTv = titleTv;
        this.userIcon = userIcon;
        this.userName6tv = userName6tv;
        this.userNameAllTv = userNameAllTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout params
        // and leaves the add to the next step. When attachToParent is true, the parent must not be
        // null.
        View root = inflater.inflate(R.layout.study_article_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyArticleListItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the item layout, so a root that is not a LinearLayout fails this
            // cast with ClassCastException before any lookup runs.
            LinearLayout studyArticleItemLayout = (LinearLayout) rootView;

            id = R.id.title_tv;
            // findChildViewById searches below the root. id holds the id currently being looked up
            // so that the failure path can name it.
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                // The first missing view stops the lookups, and later ids are not checked.
                break missingId;
            }

            id = R.id.user_icon;
            ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name_6tv;
            TextView userName6tv = ViewBindings.findChildViewById(rootView, id);
            if (userName6tv == null) {
                break missingId;
            }

            id = R.id.user_name_all_tv;
            TextView userNameAllTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameAllTv == null) {
                break missingId;
            }

            // The root and studyArticleItemLayout are the same object.
            return new StudyArticleListItemLayoutBinding((LinearLayout) rootView, studyArticleItemLayout,
                    titleTv, userIcon, userName6tv, userNameAllTv);
        }
        // Resolves the missing id to its full name, for example "hk.zalnora.news:id/title_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
