/*
 * Binds the my_comment_item_shot layout: a RelativeLayout root with four TextViews looked up by
 * ID, plus the root itself exposed as commentLy. Both inflate methods create the tree and pass it
 * to bind. bind either returns a binding with all five public fields set or throws, naming the
 * first missing child.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class MyCommentItemShotBinding implements ViewBinding {
    /**
     * Same object as commentLy, because bind passes the root for both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView authorAddress;

    @NonNull
    public final TextView authorName;

    /**
     * Filled from the root by a cast in bind with no ID lookup, so it can never cause the
     * missing-ID exception.
     */
    @NonNull
    public final RelativeLayout commentLy;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView floor;

    private MyCommentItemShotBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView authorAddress, @NonNull TextView authorName,
            @NonNull RelativeLayout commentLy, @NonNull TextView content,
            @NonNull TextView floor) {
        this.rootView = rootView;
        this.authorAddress = authorAddress;
        this.authorName = authorName;
        this.commentLy = commentLy;
        this.content = content;
        this.floor = floor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no LayoutParams from a container.
     */
    @NonNull
    public static MyCommentItemShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. When attachToParent is true, addView adds the root
     * afterwards, which needs a non-null parent.
     */
    @NonNull
    public static MyCommentItemShotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_comment_item_shot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCommentItemShotBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.author_address;
            TextView authorAddress = ViewBindings.findChildViewById(rootView, id);
            if (authorAddress == null) {
                break missingId;
            }

            id = R.id.author_name;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException. That happens
            // after author_address and author_name have been found but before content and floor
            // are checked.
            RelativeLayout commentLy = (RelativeLayout) rootView;

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.floor;
            TextView floor = ViewBindings.findChildViewById(rootView, id);
            if (floor == null) {
                break missingId;
            }

            return new MyCommentItemShotBinding((RelativeLayout) rootView, authorAddress,
                    authorName, commentLy, content, floor);
        }
        // id names the first failed lookup. For example, the message ends in
        // "hk.zalnora.news:id/floor" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // If content and floor are both absent, the message names content, because it is looked up
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
