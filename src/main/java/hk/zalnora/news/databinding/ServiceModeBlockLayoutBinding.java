/*
 * Binds a block layout with a LinearLayout root to a nested layout and two text labels, all
 * required. The inflate overloads create the view tree and hand the root to bind. bind checks the
 * three ids in order and throws NullPointerException naming the first one it cannot find, so a
 * returned object has every field set.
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

import hk.zalnora.news.R;

public final class ServiceModeBlockLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This field is found by id among the root's descendants, so it is a separate view from
     * rootView.
     */
    @NonNull
    public final LinearLayout serviceInfoLayout;
    @NonNull
    public final TextView serviceInfoMoreTv;
    @NonNull
    public final TextView serviceInfoNameTv;

    private ServiceModeBlockLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout serviceInfoLayout, @NonNull TextView serviceInfoMoreTv,
                                          @NonNull TextView serviceInfoNameTv) {
        this.rootView = rootView;
        this.serviceInfoLayout = serviceInfoLayout;
        this.serviceInfoMoreTv = serviceInfoMoreTv;
        this.serviceInfoNameTv = serviceInfoNameTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceModeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent. The caller gets a root with no container layout
        // parameters and must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is never delegated to the inflater. The parent only informs layout
        // parameters, and the add below runs only when requested, failing if parent is null.
        View root = inflater.inflate(R.layout.service_mode_block_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeBlockLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.service_info_layout;
            // The generic lookup casts to LinearLayout on assignment, so a different view class
            // under this id throws ClassCastException.
            LinearLayout serviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoLayout == null) {
                break missingId;
            }

            id = R.id.service_info_more_tv;
            TextView serviceInfoMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoMoreTv == null) {
                break missingId;
            }

            id = R.id.service_info_name_tv;
            TextView serviceInfoNameTv = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoNameTv == null) {
                break missingId;
            }

            // The root is cast after all lookups succeed. A root that is not a LinearLayout fails
            // here, and only once the children are all present.
            return new ServiceModeBlockLayoutBinding((LinearLayout) rootView, serviceInfoLayout,
                    serviceInfoMoreTv, serviceInfoNameTv);
        }
        // id keeps the last value set before the break. If service_info_layout exists but
        // service_info_more_tv does not, the message names service_info_more_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
