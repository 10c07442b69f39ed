/*
 * Connects one inflated multi_topic_list_item view tree to typed references: two images, two
 * titles and three RelativeLayouts, one of which is the root itself. Callers can inflate through
 * either inflate method, since both end in bind, or they can pass an existing view straight to
 * bind. bind checks each required child in a fixed order. It either returns an instance with every
 * field set or throws, so a caller never receives a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class MultiTopicListItemBinding implements ViewBinding {
    /**
     * Same object as multiTopicLayout, because bind passes the root for both constructor
     * parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIv;

    @NonNull
    public final ImageView imgIv2;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field can never be the
     * reason bind fails.
     */
    @NonNull
    public final RelativeLayout multiTopicLayout;

    @NonNull
    public final RelativeLayout normalLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView titleTv2;

    @NonNull
    public final RelativeLayout zoomLayout;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private MultiTopicListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIv,
            @NonNull ImageView imgIv2, @NonNull RelativeLayout multiTopicLayout,
            @NonNull RelativeLayout normalLayout, @NonNull TextView titleTv,
            @NonNull TextView titleTv2, @NonNull RelativeLayout zoomLayout) {
        this.rootView = rootView;
        this.imgIv = imgIv;
        this.imgIv2 = imgIv2;
        this.multiTopicLayout = multiTopicLayout;
        this.normalLayout = normalLayout;
        this.titleTv = titleTv;
        this.titleTv2 = titleTv2;
        this.zoomLayout = zoomLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The returned root is detached. With no parent at inflation, it carries no LayoutParams built
     * from its layout_ attributes.
     */
    @NonNull
    public static MultiTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false even when the caller asks to attach, so
     * parent only supplies LayoutParams and addView attaches the view afterwards. When
     * attachToParent is true, parent must be non-null or addView throws.
     */
    @NonNull
    public static MultiTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multi_topic_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiTopicListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // On success the code returns from inside this labelled block. Each failed lookup breaks
        // out with id still set, so the code after the block runs only on failure.
        missingId: {
            id = R.id.img_iv;
            ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.img_iv2;
            ImageView imgIv2 = ViewBindings.findChildViewById(rootView, id);
            if (imgIv2 == null) {
                break missingId;
            }

            // A plain cast of the root, so no null check is needed. A root that is not a
            // RelativeLayout fails here with ClassCastException rather than the missing-ID
            // exception, after img_iv and img_iv2 have already been found.
            RelativeLayout multiTopicLayout = (RelativeLayout) rootView;

            id = R.id.normal_layout;
            RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
            if (normalLayout == null) {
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

            id = R.id.zoom_layout;
            RelativeLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new MultiTopicListItemBinding((RelativeLayout) rootView, imgIv, imgIv2,
                    multiTopicLayout, normalLayout, titleTv, titleTv2, zoomLayout);
        }
        // id still holds the ID that failed. For example, the message ends in
        // "hk.zalnora.news:id/img_iv2" when only the second image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one ID is ever reported. If img_iv and title_tv are both absent, the message names
        // img_iv, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
