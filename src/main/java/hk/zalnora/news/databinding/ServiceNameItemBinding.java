/*
 * Binds a list item that shows one service name inside a RelativeLayout, from the
 * service_name_item resource. The root layout is exposed twice, once through getRoot and once as
 * newsColumnLayout, because that id belongs to the root element. bind looks up only the name text
 * view, so the service_name child is the one view that can be reported missing.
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

public final class ServiceNameItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout newsColumnLayout;

    @NonNull
    public final TextView serviceName;

    private ServiceNameItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout newsColumnLayout, @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.newsColumnLayout = newsColumnLayout;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.service_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceNameItemBinding bind(@NonNull View rootView) {
        // The root is cast rather than searched for, because the child lookup only looks below the
        // root and would not match the root's own id; both fields therefore point at the same
        // RelativeLayout.
        RelativeLayout newsColumnLayout = (RelativeLayout) rootView;

        // Only one lookup follows, so on failure id is always R.id.service_name.
        int id;
        missingId: {
            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            // The root is passed for both the private root and newsColumnLayout, so changes made
            // through either affect the same view.
            return new ServiceNameItemBinding((RelativeLayout) rootView, newsColumnLayout,
                    serviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
