/*
 * Holds the inflated root LinearLayout and typed references to three required child views, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, and bind
 * can also be used on a view inflated elsewhere. bind either returns a complete instance or
 * throws, so every public field is non-null once an object exists.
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
import hk.zalnora.news.view.SubColumnGridView;

import org.kymjs.aframe.ui.widget.HorizontalListView;

public final class ServiceListLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SubColumnGridView serviceGridview;
    /**
     * Refers to the same object as rootView, because bind fills it by casting the root instead of
     * searching for a child.
     */
    @NonNull
    public final LinearLayout serviceListItemLayout;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final HorizontalListView serviceNameListview;

    private ServiceListLayout2Binding(@NonNull LinearLayout rootView,
                                      @NonNull SubColumnGridView serviceGridview, @NonNull LinearLayout serviceListItemLayout, @NonNull TextView serviceName,
                                      @NonNull HorizontalListView serviceNameListview) {
        this.rootView = rootView;
        this.serviceGridview = serviceGridview;
        this.serviceListItemLayout = serviceListItemLayout;
        this.serviceName = serviceName;
        this.serviceNameListview = serviceNameListview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is never asked to attach. When parent is given, it only shapes the root's
        // layout parameters, and the add happens in the next step. A null parent with
        // attachToParent true therefore fails at parent.addView.
        View root = inflater.inflate(R.layout.service_list_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceListLayout2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.service_gridview;
            // findChildViewById is generic, so the assignment implies a cast. A child with this id
            // but a different view class throws ClassCastException instead of reaching the null
            // check.
            SubColumnGridView serviceGridview = ViewBindings.findChildViewById(rootView, id);
            if (serviceGridview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, but only after the
            // grid lookup has succeeded.
            LinearLayout serviceListItemLayout = (LinearLayout) rootView;

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.service_name_listview;
            HorizontalListView serviceNameListview = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameListview == null) {
                break missingId;
            }

            return new ServiceListLayout2Binding((LinearLayout) rootView, serviceGridview,
                    serviceListItemLayout, serviceName, serviceNameListview);
        }
        // id still holds the value assigned just before the break, which is the first id found
        // missing. If service_name and service_name_listview are both absent, the message names
        // service_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
