/*
 * Binds a block layout with a LinearLayout root to three required children: two text labels and a
 * RecyclerView. The inflate overloads inflate the views and pass the root to bind. bind looks each
 * child up in a fixed order and either returns the filled object or throws on the first missing
 * id.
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

public final class ServiceModeBlockLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView featureServiceMoreTv;
    @NonNull
    public final TextView featureServiceNameTv;
    @NonNull
    public final RecyclerView recyclerView;

    private ServiceModeBlockLayout2Binding(@NonNull LinearLayout rootView,
                                           @NonNull TextView featureServiceMoreTv, @NonNull TextView featureServiceNameTv,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.featureServiceMoreTv = featureServiceMoreTv;
        this.featureServiceNameTv = featureServiceNameTv;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceModeBlockLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container, and nothing is
        // attached. The caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeBlockLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The false argument means the inflater never attaches. The conditional below does it
        // instead, and it dereferences parent, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.service_mode_block_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeBlockLayout2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            id = R.id.feature_service_more_tv;
            // The generic return value is cast on assignment. A view under this id that is not a
            // TextView throws ClassCastException before the null check.
            TextView featureServiceMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (featureServiceMoreTv == null) {
                break missingId;
            }

            id = R.id.feature_service_name_tv;
            TextView featureServiceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (featureServiceNameTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups have passed. A missing child is
            // therefore reported before a root that is not a LinearLayout.
            return new ServiceModeBlockLayout2Binding((LinearLayout) rootView, featureServiceMoreTv,
                    featureServiceNameTv, recyclerView);
        }
        // id holds the first absent id in lookup order. For instance, if only recycler_view is
        // missing, the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
