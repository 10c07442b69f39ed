/*
 * Binds a block layout with a LinearLayout root to a RecyclerView, a name label and a nested
 * LinearLayout, all required. The inflate overloads delegate to bind, which searches for each
 * child by id in a fixed order. bind returns a populated object or throws naming the first child
 * it cannot find.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceModeBlockLayout3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView servicePolicyNameTv;
    /**
     * This field is a child looked up by its own id, not an alias of rootView, so it is a
     * different object from getRoot().
     */
    @NonNull
    public final LinearLayout servicePolicyNewsListLy;

    private ServiceModeBlockLayout3Binding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerView, @NonNull TextView servicePolicyNameTv,
                                           @NonNull LinearLayout servicePolicyNewsListLy) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.servicePolicyNameTv = servicePolicyNameTv;
        this.servicePolicyNewsListLy = servicePolicyNewsListLy;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceModeBlockLayout3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root has no parent-derived layout
        // parameters until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeBlockLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater always gets false for attach. Attaching happens only through the addView
        // call below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.service_mode_block_layout3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeBlockLayout3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            // The assignment casts the generic result. A non-RecyclerView under this id throws
            // ClassCastException rather than being treated as missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.service_policy_name_tv;
            TextView servicePolicyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (servicePolicyNameTv == null) {
                break missingId;
            }

            id = R.id.service_policy_news_list_ly;
            LinearLayout servicePolicyNewsListLy = ViewBindings.findChildViewById(rootView, id);
            if (servicePolicyNewsListLy == null) {
                break missingId;
            }

            // The cast of the root happens last, so an absent child is reported first. A root of
            // another class throws ClassCastException only when all three children exist.
            return new ServiceModeBlockLayout3Binding((LinearLayout) rootView, recyclerView,
                    servicePolicyNameTv, servicePolicyNewsListLy);
        }
        // The resource name of the first missing id becomes the message. With recycler_view
        // present but service_policy_name_tv absent, the message names service_policy_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
