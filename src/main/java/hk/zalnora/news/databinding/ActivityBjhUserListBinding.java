/*
 * Binds the activity_bjh_user_list layout to an object that holds its RelativeLayout root and five
 * typed child views. The flow matches the other bindings: inflate passes the root to bind, and
 * bind looks up each id in order, then builds the instance or throws with the first missing id.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ActivityBjhUserListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so an instance exists only after bind has found all five views.
     */
    private ActivityBjhUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvList,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBjhUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjhUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root comes back for bind. addView runs
        // afterwards only when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_bjh_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBjhUserListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            // If img_more was found but iv_back was not, id is left at R.id.iv_back, and rl_head,
            // rv_list and tv_title are never looked up.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout. A root of another type throws
            // ClassCastException here even when all five children were found.
            return new ActivityBjhUserListBinding((RelativeLayout) rootView, imgMore, ivBack, rlHead, rvList,
                    tvTitle);
        }
        // id is the one whose lookup broke out. The message carries its resource name and is
        // thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
