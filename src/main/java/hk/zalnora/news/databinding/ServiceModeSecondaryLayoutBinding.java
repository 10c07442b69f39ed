/*
 * Binds the service-mode secondary screen, which holds three RecyclerViews (top, left and right)
 * with their wrapping layouts, a back image and a search bar. The two inflate methods create the
 * service_mode_secondary_layout view and then call bind, which resolves the ten child views by id
 * in a fixed order. If every lookup succeeds, bind returns an immutable holder; otherwise it
 * throws, naming the first id it could not find. Each field is set once in the private constructor
 * and, like the root from getRoot, refers to a view in the same inflated tree.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceModeSecondaryLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView leftRecyclerview;

    @NonNull
    public final RecyclerView rightRecyclerview;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final RecyclerView topRecyclerview;

    @NonNull
    public final LinearLayout typeLeftLayout;

    @NonNull
    public final LinearLayout typeRightLayout;

    @NonNull
    public final LinearLayout typeTopLayout;

    @NonNull
    public final RelativeLayout viewNeedOffset;

    /**
     * Reachable only from bind, which checks every argument for null before calling it.
     */
    private ServiceModeSecondaryLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull RecyclerView leftRecyclerview,
            @NonNull RecyclerView rightRecyclerview, @NonNull RelativeLayout searchLayout,
            @NonNull ImageView topBg, @NonNull RecyclerView topRecyclerview,
            @NonNull LinearLayout typeLeftLayout, @NonNull LinearLayout typeRightLayout,
            @NonNull LinearLayout typeTopLayout, @NonNull RelativeLayout viewNeedOffset) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.leftRecyclerview = leftRecyclerview;
        this.rightRecyclerview = rightRecyclerview;
        this.searchLayout = searchLayout;
        this.topBg = topBg;
        this.topRecyclerview = topRecyclerview;
        this.typeLeftLayout = typeLeftLayout;
        this.typeRightLayout = typeRightLayout;
        this.typeTopLayout = typeTopLayout;
        this.viewNeedOffset = viewNeedOffset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceModeSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeSecondaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root get the right layout params
        // without being added, so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.service_mode_secondary_layout, parent, false);
        // Adding the view is done by hand only on request, so with false the caller owns placing
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeSecondaryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single exit for all failed lookups; the successful path
        // returns from inside it.
        missingId: {
            // Each id is assigned before its lookup so a break leaves id pointing at the view that
            // was not found.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.left_recyclerview;
            RecyclerView leftRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (leftRecyclerview == null) {
                break missingId;
            }

            id = R.id.right_recyclerview;
            RecyclerView rightRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (rightRecyclerview == null) {
                break missingId;
            }

            // The same search_layout and top_bg ids also appear in the main-screen binding; there
            // is no clash because each bind searches only under its own root.
            id = R.id.search_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing; here
            // top_recyclerview is checked after top_bg and before the three type layouts.
            id = R.id.top_recyclerview;
            RecyclerView topRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerview == null) {
                break missingId;
            }

            id = R.id.type_left_layout;
            LinearLayout typeLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLeftLayout == null) {
                break missingId;
            }

            id = R.id.type_right_layout;
            LinearLayout typeRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeRightLayout == null) {
                break missingId;
            }

            id = R.id.type_top_layout;
            LinearLayout typeTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeTopLayout == null) {
                break missingId;
            }

            id = R.id.view_need_offset;
            RelativeLayout viewNeedOffset = ViewBindings.findChildViewById(rootView, id);
            if (viewNeedOffset == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout rather than looked up, so the layout's top
            // element must be that type or this line throws.
            return new ServiceModeSecondaryLayoutBinding((RelativeLayout) rootView, imgBack,
                    leftRecyclerview, rightRecyclerview, searchLayout, topBg, topRecyclerview,
                    typeLeftLayout, typeRightLayout, typeTopLayout, viewNeedOffset);
        }
        // Fails fast with the resource name, e.g. "hk.zalnora.news:id/img_back", so a layout edit
        // that drops a view is caught at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
