/*
 * Binds the header of the service search screen, which holds a delete image for search history and
 * a TagFlowLayout for the history entries, from the service_search_header resource. inflate builds
 * the view and hands it to bind, which resolves both children by id and throws if either is
 * missing. The returned binding gives callers the two views and the LinearLayout root.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import hk.zalnora.news.R;

public final class ServiceSearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView historyDeleteIv;

    /**
     * The view type comes from the com.zhy flowlayout library, so the layout must declare that
     * class under this id or the typed lookup fails with a cast error.
     */
    @NonNull
    public final TagFlowLayout historyTitleLayout;

    private ServiceSearchHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView historyDeleteIv,
            @NonNull TagFlowLayout historyTitleLayout) {
        this.rootView = rootView;
        this.historyDeleteIv = historyDeleteIv;
        this.historyTitleLayout = historyTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only supplies layout params; the root is added to the parent by
        // hand just below, and only if asked.
        View root = inflater.inflate(R.layout.service_search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceSearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // history_delete_iv is checked first, so it is the id reported when both views are
            // missing.
            id = R.id.history_delete_iv;
            ImageView historyDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (historyDeleteIv == null) {
                break missingId;
            }

            id = R.id.history_title_layout;
            TagFlowLayout historyTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyTitleLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other top element type fails here.
            return new ServiceSearchHeaderBinding((LinearLayout) rootView, historyDeleteIv,
                    historyTitleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
