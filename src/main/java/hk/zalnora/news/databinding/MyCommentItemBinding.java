/*
 * Binds the my_comment_item row. Its RelativeLayout root holds a CircleImageView, an ImageView,
 * two LinearLayouts, a ListViewNesting, two further RelativeLayouts and eight TextViews. Both
 * inflate overloads build the tree from R.layout.my_comment_item and pass it to bind. bind
 * resolves fifteen children by ID in a fixed order and also exposes the root itself as commentLy.
 * A returned binding has all sixteen public fields set, and a layout lacking any looked-up child
 * makes bind throw instead.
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

import de.hdodenhof.circleimageview.CircleImageView;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ListViewNesting;

public final class MyCommentItemBinding implements ViewBinding {
    /**
     * Same object as commentLy, because bind passes the root for both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView cimHead;

    @NonNull
    public final LinearLayout clickableLy;

    /**
     * This is the root view, not a child. bind fills it by casting rootView, so it needs no ID and
     * has no null check.
     */
    @NonNull
    public final RelativeLayout commentLy;

    @NonNull
    public final ImageView imgSupport;

    @NonNull
    public final LinearLayout llUpflood;

    /**
     * Declared as ListViewNesting, so the child with ID lv_sub_comment must be that type. A
     * different widget under that ID throws ClassCastException at its lookup in bind rather than
     * the missing-ID exception.
     */
    @NonNull
    public final ListViewNesting lvSubComment;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout titleLy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvLikenum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: only bind constructs instances, and only after all fifteen lookups have succeeded.
     */
    private MyCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cimHead,
            @NonNull LinearLayout clickableLy, @NonNull RelativeLayout commentLy,
            @NonNull ImageView imgSupport, @NonNull LinearLayout llUpflood,
            @NonNull ListViewNesting lvSubComment, @NonNull TextView orderNum,
            @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout titleLy,
            @NonNull TextView tvContent, @NonNull TextView tvHot, @NonNull TextView tvLikenum,
            @NonNull TextView tvName, @NonNull TextView tvNew, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cimHead = cimHead;
        this.clickableLy = clickableLy;
        this.commentLy = commentLy;
        this.imgSupport = imgSupport;
        this.llUpflood = llUpflood;
        this.lvSubComment = lvSubComment;
        this.orderNum = orderNum;
        this.rlAddress = rlAddress;
        this.titleLy = titleLy;
        this.tvContent = tvContent;
        this.tvHot = tvHot;
        this.tvLikenum = tvLikenum;
        this.tvName = tvName;
        this.tvNew = tvNew;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The result is detached and has no LayoutParams from a container. The caller must add it to a
     * parent itself.
     */
    @NonNull
    public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view directly; parent only shapes the root's LayoutParams. A
     * true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static MyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its lookups search the row's own
        // subtree.
        return bind(root);
    }

    @NonNull
    public static MyCommentItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Every failed lookup breaks out of this labelled block with id still holding its ID.
        // Success returns from inside, so the lines after the block are failure-only.
        missingId: {
            id = R.id.cim_head;
            CircleImageView cimHead = ViewBindings.findChildViewById(rootView, id);
            if (cimHead == null) {
                break missingId;
            }

            id = R.id.clickable_ly;
            LinearLayout clickableLy = ViewBindings.findChildViewById(rootView, id);
            if (clickableLy == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a RelativeLayout passes the
            // cim_head and clickable_ly lookups and then throws ClassCastException here, before
            // img_support is checked.
            RelativeLayout commentLy = (RelativeLayout) rootView;

            id = R.id.img_support;
            ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgSupport == null) {
                break missingId;
            }

            id = R.id.ll_upflood;
            LinearLayout llUpflood = ViewBindings.findChildViewById(rootView, id);
            if (llUpflood == null) {
                break missingId;
            }

            id = R.id.lv_sub_comment;
            ListViewNesting lvSubComment = ViewBindings.findChildViewById(rootView, id);
            if (lvSubComment == null) {
                break missingId;
            }

            id = R.id.order_num;
            TextView orderNum = ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.title_ly;
            RelativeLayout titleLy = ViewBindings.findChildViewById(rootView, id);
            if (titleLy == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_likenum;
            TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikenum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter, so the same object is both rootView
            // and commentLy.
            return new MyCommentItemBinding((RelativeLayout) rootView, cimHead, clickableLy,
                    commentLy, imgSupport, llUpflood, lvSubComment, orderNum, rlAddress, titleLy,
                    tvContent, tvHot, tvLikenum, tvName, tvNew, tvTime, tvTitle);
        }
        // id still names the failed lookup. For example, the message ends in
        // "hk.zalnora.news:id/tv_title" when only the title text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookup order decides which ID is reported. If tv_hot and tv_title are both missing,
        // tv_hot is checked first, so it alone is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
