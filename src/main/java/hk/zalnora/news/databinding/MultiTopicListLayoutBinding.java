/*
 * Wraps the multi_topic_list_layout view tree, whose root is a LinearLayout, in fourteen typed
 * child references: a RecyclerView, a CardView, ImageViews, TextViews and RelativeLayouts. Both
 * inflate methods build the tree and hand it to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks the children up one at a time in a fixed order and returns only
 * when all fourteen are found. Otherwise it throws an exception naming the first absent ID, so
 * every field of a returned instance is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class MultiTopicListLayoutBinding implements ViewBinding {
    /**
     * No public field refers to the root, so getRoot is the only way to reach the LinearLayout
     * itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView circleIv;

    @NonNull
    public final ImageView circleIv2;

    /**
     * Nothing here sets an adapter or layout manager. Whoever holds the binding must supply them
     * before this list shows any rows.
     */
    @NonNull
    public final RecyclerView multiTopicList;

    @NonNull
    public final RelativeLayout subcolunmDivideLineTop;

    @NonNull
    public final RelativeLayout subtopicLoadmore;

    @NonNull
    public final TextView subtopicMore;

    @NonNull
    public final RelativeLayout subtopicNameLayout;

    @NonNull
    public final TextView subtopicNameTitle;

    @NonNull
    public final RelativeLayout titleCircleLayout;

    @NonNull
    public final RelativeLayout titleCircleLayout2;

    /**
     * Typed as CardView, so the child with ID title_layout must be a CardView or a subclass. Any
     * other widget under that ID throws ClassCastException at its lookup in bind, not the
     * missing-ID exception.
     */
    @NonNull
    public final CardView titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView titleTv2;

    @NonNull
    public final ImageView verticalLine;

    /**
     * Private: bind is the only caller, and it passes the root plus fourteen children that have
     * each passed a null check.
     */
    private MultiTopicListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleIv,
            @NonNull ImageView circleIv2, @NonNull RecyclerView multiTopicList,
            @NonNull RelativeLayout subcolunmDivideLineTop,
            @NonNull RelativeLayout subtopicLoadmore, @NonNull TextView subtopicMore,
            @NonNull RelativeLayout subtopicNameLayout, @NonNull TextView subtopicNameTitle,
            @NonNull RelativeLayout titleCircleLayout, @NonNull RelativeLayout titleCircleLayout2,
            @NonNull CardView titleLayout, @NonNull TextView titleTv, @NonNull TextView titleTv2,
            @NonNull ImageView verticalLine) {
        this.rootView = rootView;
        this.circleIv = circleIv;
        this.circleIv2 = circleIv2;
        this.multiTopicList = multiTopicList;
        this.subcolunmDivideLineTop = subcolunmDivideLineTop;
        this.subtopicLoadmore = subtopicLoadmore;
        this.subtopicMore = subtopicMore;
        this.subtopicNameLayout = subtopicNameLayout;
        this.subtopicNameTitle = subtopicNameTitle;
        this.titleCircleLayout = titleCircleLayout;
        this.titleCircleLayout2 = titleCircleLayout2;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.titleTv2 = titleTv2;
        this.verticalLine = verticalLine;
    }

    /**
     * Returns the view given to bind, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a detached root with no LayoutParams from a container, so the caller decides where and
     * how to add it.
     */
    @NonNull
    public static MultiTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only to build the root's LayoutParams, and addView runs afterwards when
     * requested. This keeps bind working on the inflated root rather than on parent, which the
     * inflater would return if it attached. When attachToParent is true, parent must be non-null
     * or addView throws.
     */
    @NonNull
    public static MultiTopicListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multi_topic_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiTopicListLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // A successful run returns from inside this labelled block. Control reaches the lines
        // after it only through a break, with id holding the lookup that failed.
        missingId: {
            id = R.id.circle_iv;
            ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
            if (circleIv == null) {
                break missingId;
            }

            id = R.id.circle_iv2;
            ImageView circleIv2 = ViewBindings.findChildViewById(rootView, id);
            if (circleIv2 == null) {
                break missingId;
            }

            id = R.id.multi_topic_list;
            RecyclerView multiTopicList = ViewBindings.findChildViewById(rootView, id);
            if (multiTopicList == null) {
                break missingId;
            }

            id = R.id.subcolunm_divide_line_top;
            RelativeLayout subcolunmDivideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (subcolunmDivideLineTop == null) {
                break missingId;
            }

            id = R.id.subtopic_loadmore;
            RelativeLayout subtopicLoadmore = ViewBindings.findChildViewById(rootView, id);
            if (subtopicLoadmore == null) {
                break missingId;
            }

            id = R.id.subtopic_more;
            TextView subtopicMore = ViewBindings.findChildViewById(rootView, id);
            if (subtopicMore == null) {
                break missingId;
            }

            id = R.id.subtopic_name_layout;
            RelativeLayout subtopicNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtopicNameLayout == null) {
                break missingId;
            }

            id = R.id.subtopic_name_title;
            TextView subtopicNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (subtopicNameTitle == null) {
                break missingId;
            }

            id = R.id.title_circle_layout;
            RelativeLayout titleCircleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleCircleLayout == null) {
                break missingId;
            }

            id = R.id.title_circle_layout2;
            RelativeLayout titleCircleLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (titleCircleLayout2 == null) {
                break missingId;
            }

            id = R.id.title_layout;
            CardView titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.title_tv2;
            TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTv2 == null) {
                break missingId;
            }

            id = R.id.vertical_line;
            ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after all fourteen lookups. A wrong-typed root
            // that has every child fails here with ClassCastException, while a root missing a
            // child fails earlier with the missing-ID exception.
            return new MultiTopicListLayoutBinding((LinearLayout) rootView, circleIv, circleIv2,
                    multiTopicList, subcolunmDivideLineTop, subtopicLoadmore, subtopicMore,
                    subtopicNameLayout, subtopicNameTitle, titleCircleLayout, titleCircleLayout2,
                    titleLayout, titleTv, titleTv2, verticalLine);
        }
        // Only reached by a break, so id names the first absent view. For example, the message
        // ends in "hk.zalnora.news:id/vertical_line" when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // When several children are absent, only the earliest in lookup order is named. If
        // circle_iv and vertical_line are both missing, the message names circle_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
