/*
 * Binds the root LinearLayout of one layout resource to three required children: a grid, a
 * right-hand RelativeLayout and a name label. A layout field points back at the root itself. The
 * inflate overloads create the views and then delegate to bind. bind checks the children in a
 * fixed order and throws on the first absent one, so a returned object never holds null fields.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;
import hk.zalnora.news.view.SubColumnGridView;

public final class ServiceListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SubColumnGridView serviceGridview;
    @NonNull
    public final RelativeLayout serviceItemLineRight;
    /**
     * This is the same object as rootView, because bind takes it from the root cast rather than
     * from a child lookup.
     */
    @NonNull
    public final LinearLayout serviceListItemLayout;
    @NonNull
    public final TextView serviceName;

    private ServiceListLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull SubColumnGridView serviceGridview,
                                     @NonNull RelativeLayout serviceItemLineRight, @NonNull LinearLayout serviceListItemLayout,
                                     @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.serviceGridview = serviceGridview;
        this.serviceItemLineRight = serviceItemLineRight;
        this.serviceListItemLayout = serviceListItemLayout;
        this.serviceName = serviceName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is not passed through. Inflation always stays detached, and the
        // conditional add below does the attaching, so a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.service_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.service_gridview;
            SubColumnGridView serviceGridview = ViewBindings.findChildViewById(rootView, id);
            if (serviceGridview == null) {
                break missingId;
            }

            id = R.id.service_item_line_right;
            // The generic lookup casts on assignment. A view under this id that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view exception.
            RelativeLayout serviceItemLineRight = ViewBindings.findChildViewById(rootView, id);
            if (serviceItemLineRight == null) {
                break missingId;
            }

            // The cast runs after the grid and line lookups. A root of the wrong class is reported
            // only if both of those children are present.
            LinearLayout serviceListItemLayout = (LinearLayout) rootView;

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            return new ServiceListLayoutBinding((LinearLayout) rootView, serviceGridview,
                    serviceItemLineRight, serviceListItemLayout, serviceName);
        }
        // The message names whichever id was assigned last before the break. For example, it names
        // service_item_line_right when the grid exists but that child does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
