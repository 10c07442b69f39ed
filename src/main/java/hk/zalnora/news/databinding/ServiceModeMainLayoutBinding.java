/*
 * Holds typed references to the views of the service-mode main screen and builds them from the
 * service_mode_main_layout resource. Either inflate overload inflates that layout and then hands
 * the root to bind, which looks up each required child by id and fails at once if any is absent.
 * Callers use getRoot to get the view to show, and the public fields to reach the buttons, the
 * swipe refresh layout, the scroll view and the view flipper without calling findViewById. A built
 * instance never changes: every field is final and is set once in the private constructor.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.ScrollViewNesting;

/**
 * Only the static factories below can create an instance, so every instance has all nineteen views
 * present.
 */
public final class ServiceModeMainLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * RelativeLayout; bind casts the root to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arScan;

    @NonNull
    public final ImageView channelGlideBtn;

    @NonNull
    public final RelativeLayout channelTypeLayout;

    @NonNull
    public final ImageView digitalBtn;

    @NonNull
    public final ImageView downBtn;

    @NonNull
    public final ImageView myIcon;

    @NonNull
    public final ImageView search3;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final LinearLayout serviceBlockLayout;

    @NonNull
    public final ScrollViewNesting storyScrollview;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ImageView topBg2;

    @NonNull
    public final LinearLayout topBtnLayout;

    @NonNull
    public final LinearLayout topBtnLayout2;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final RelativeLayout viewNeedOffset;

    /**
     * Private so that an instance can only come from bind, after every lookup has passed its null
     * check.
     */
    private ServiceModeMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arScan,
            @NonNull ImageView channelGlideBtn, @NonNull RelativeLayout channelTypeLayout,
            @NonNull ImageView digitalBtn, @NonNull ImageView downBtn, @NonNull ImageView myIcon,
            @NonNull ImageView search3, @NonNull RelativeLayout searchLayout,
            @NonNull LinearLayout serviceBlockLayout, @NonNull ScrollViewNesting storyScrollview,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView topBg,
            @NonNull ImageView topBg2, @NonNull LinearLayout topBtnLayout,
            @NonNull LinearLayout topBtnLayout2, @NonNull RelativeLayout topLayout,
            @NonNull ViewFlipper viewFlipper, @NonNull RelativeLayout viewNeedOffset) {
        this.rootView = rootView;
        this.arScan = arScan;
        this.channelGlideBtn = channelGlideBtn;
        this.channelTypeLayout = channelTypeLayout;
        this.digitalBtn = digitalBtn;
        this.downBtn = downBtn;
        this.myIcon = myIcon;
        this.search3 = search3;
        this.searchLayout = searchLayout;
        this.serviceBlockLayout = serviceBlockLayout;
        this.storyScrollview = storyScrollview;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBg = topBg;
        this.topBg2 = topBg2;
        this.topBtnLayout = topBtnLayout;
        this.topBtnLayout2 = topBtnLayout2;
        this.topLayout = topLayout;
        this.viewFlipper = viewFlipper;
        this.viewNeedOffset = viewNeedOffset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view a caller attaches or sets as content; the child fields all live inside
        // it.
        return rootView;
    }

    @NonNull
    public static ServiceModeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a container and is
        // not added anywhere; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately below so that the inflated layout's
        // own root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.service_mode_main_layout, parent, false);
        // With attachToParent true the parent is used to add the view, so that call needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the error below.
        missingId: {
            // The id is stored before each lookup so that, after a break, it names the view that
            // was missing; for example, if ar_scan is found but channel_glide_btn is not, the
            // break leaves id set to R.id.channel_glide_btn.
            id = R.id.ar_scan;
            // The lookup searches the root's descendants, and the result is assigned to the
            // declared view type, so a view of another type under this id fails with a cast error
            // rather than returning null.
            ImageView arScan = ViewBindings.findChildViewById(rootView, id);
            if (arScan == null) {
                break missingId;
            }

            id = R.id.channel_glide_btn;
            ImageView channelGlideBtn = ViewBindings.findChildViewById(rootView, id);
            if (channelGlideBtn == null) {
                break missingId;
            }

            id = R.id.channel_type_layout;
            RelativeLayout channelTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelTypeLayout == null) {
                break missingId;
            }

            id = R.id.digital_btn;
            ImageView digitalBtn = ViewBindings.findChildViewById(rootView, id);
            if (digitalBtn == null) {
                break missingId;
            }

            id = R.id.down_btn;
            ImageView downBtn = ViewBindings.findChildViewById(rootView, id);
            if (downBtn == null) {
                break missingId;
            }

            id = R.id.my_icon;
            ImageView myIcon = ViewBindings.findChildViewById(rootView, id);
            if (myIcon == null) {
                break missingId;
            }

            id = R.id.search3;
            ImageView search3 = ViewBindings.findChildViewById(rootView, id);
            if (search3 == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.service_block_layout;
            LinearLayout serviceBlockLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceBlockLayout == null) {
                break missingId;
            }

            id = R.id.story_scrollview;
            ScrollViewNesting storyScrollview = ViewBindings.findChildViewById(rootView, id);
            if (storyScrollview == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.top_bg2;
            ImageView topBg2 = ViewBindings.findChildViewById(rootView, id);
            if (topBg2 == null) {
                break missingId;
            }

            id = R.id.top_btn_layout;
            LinearLayout topBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBtnLayout == null) {
                break missingId;
            }

            id = R.id.top_btn_layout2;
            LinearLayout topBtnLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (topBtnLayout2 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // This resource id is camelCase, unlike the others, but the field name matches it, so
            // layout edits must keep the name viewFlipper.
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.view_need_offset;
            RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
            if (viewNeedOffset == null) {
                break missingId;
            }

            // The root itself is not looked up but cast, so a layout whose top element is not a
            // RelativeLayout fails here with a ClassCastException.
            return new ServiceModeMainLayoutBinding((RelativeLayout) rootView, arScan,
                    channelGlideBtn, channelTypeLayout, digitalBtn, downBtn, myIcon, search3,
                    searchLayout, serviceBlockLayout, storyScrollview, swipeRefreshLayout, topBg,
                    topBg2, topBtnLayout, topBtnLayout2, topLayout, viewFlipper, viewNeedOffset);
        }
        // Names come out as "package:type/entry", e.g. "hk.zalnora.news:id/ar_scan" for the first
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the checks stop at the first null in
        // the order written above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
