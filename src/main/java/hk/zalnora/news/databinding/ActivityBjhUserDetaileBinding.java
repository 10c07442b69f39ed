/*
 * Binds the activity_bjh_user_detaile layout to one object that has a typed, non-null field for
 * each of its twenty-one child views, plus the RelativeLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every id in a fixed order and then either
 * builds the binding or throws, naming the first id it could not find. The constructor is private
 * and only bind calls it, so every instance holds all of its views. The fields are final and set
 * once.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;

public final class ActivityBjhUserDetaileBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to RelativeLayout before storing it, and getRoot
     * returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child view whose id is the snake_case form of its name: civHead
     * comes from R.id.civ_head, and tvAttention comes from R.id.tv_attention.
     */
    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final RelativeLayout cl1;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearch2;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ProgressBar pbAttention;

    @NonNull
    public final RelativeLayout rlAttention;

    @NonNull
    public final RelativeLayout rlInfluence;

    @NonNull
    public final RelativeLayout rlProduce;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvInfluence;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvProduce;

    @NonNull
    public final ViewPager viewpager;

    private ActivityBjhUserDetaileBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civHead,
            @NonNull RelativeLayout cl1, @NonNull EditText etSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSearch2, @NonNull ImageView ivShare,
            @NonNull ProgressBar pbAttention, @NonNull RelativeLayout rlAttention,
            @NonNull RelativeLayout rlInfluence, @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlSearch,
            @NonNull TabLayout tbl, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAttention,
            @NonNull TextView tvInfluence, @NonNull TextView tvIntro, @NonNull TextView tvName,
            @NonNull TextView tvProduce, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.cl1 = cl1;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivSearch2 = ivSearch2;
        this.ivShare = ivShare;
        this.pbAttention = pbAttention;
        this.rlAttention = rlAttention;
        this.rlInfluence = rlInfluence;
        this.rlProduce = rlProduce;
        this.rlSearch = rlSearch;
        this.tbl = tbl;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAttention = tvAttention;
        this.tvInfluence = tvInfluence;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
        this.tvProduce = tvProduce;
        this.viewpager = viewpager;
    }

    /**
     * Returns the same root on every call. It is either the view that inflate produced or the view
     * that was given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The root is not attached to any container, and
     * the caller decides where it goes.
     */
    @NonNull
    public static ActivityBjhUserDetaileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjhUserDetaileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The inflater then returns the layout's own root
        // rather than the parent, and bind needs that root. The parent is used only to build
        // layout params during inflation.
        View root = inflater.inflate(R.layout.activity_bjh_user_detaile, parent, false);
        // The view is added to the parent by hand after inflation. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any expected id fails here, through the NullPointerException thrown
        // by bind, before the caller receives anything.
        return bind(root);
    }

    /**
     * Checks the ids one at a time in the order below and stops at the first miss. If several
     * views are absent, only the first one is named. rootView must be a RelativeLayout, or the
     * cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActivityBjhUserDetaileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.cl1;
            RelativeLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            // Each id is written to id just before its lookup, so on a break id still holds the id
            // that failed. For example, if civ_head and cl1 are found but et_search is not, the
            // break leaves id at R.id.et_search, and no later lookup runs.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search2;
            ImageView ivSearch2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch2 == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.pb_attention;
            ProgressBar pbAttention = ViewBindings.findChildViewById(rootView, id);
            if (pbAttention == null) {
                break missingId;
            }

            id = R.id.rl_attention;
            RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
            if (rlAttention == null) {
                break missingId;
            }

            id = R.id.rl_influence;
            RelativeLayout rlInfluence = ViewBindings.findChildViewById(rootView, id);
            if (rlInfluence == null) {
                break missingId;
            }

            id = R.id.rl_produce;
            RelativeLayout rlProduce = ViewBindings.findChildViewById(rootView, id);
            if (rlProduce == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            // The field name tbl is the id name unchanged, because the id contains no underscore
            // to convert.
            id = R.id.tbl;
            TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
            if (tbl == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_influence;
            TextView tvInfluence = ViewBindings.findChildViewById(rootView, id);
            if (tvInfluence == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_produce;
            TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
            if (tvProduce == null) {
                break missingId;
            }

            // Last check in the sequence. Getting past it means all twenty-one lookups returned
            // views.
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast applies to rootView itself, which was never looked up. A root of any other
            // view type fails here even when every child id was found.
            return new ActivityBjhUserDetaileBinding((RelativeLayout) rootView, civHead, cl1, etSearch, ivBack,
                    ivSearch, ivSearch2, ivShare, pbAttention, rlAttention, rlInfluence, rlProduce, rlSearch, tbl,
                    tv1, tv2, tvAttention, tvInfluence, tvIntro, tvName, tvProduce, viewpager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message shows a readable id instead of an integer. This local reuses the
        // label's name, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a mismatched layout must catch NullPointerException,
        // because that is the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
