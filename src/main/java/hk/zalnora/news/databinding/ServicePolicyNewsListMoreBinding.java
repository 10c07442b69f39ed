/*
 * Binds the row that holds a single "more" text view, loaded from the
 * service_policy_news_list_more resource. inflate creates the view and passes its root to bind,
 * which finds more_tv and returns a binding holding it alongside the root. With only one child to
 * check, bind tests it directly and needs no labelled block.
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

public final class ServicePolicyNewsListMoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView moreTv;

    private ServicePolicyNewsListMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView moreTv) {
        this.rootView = rootView;
        this.moreTv = moreTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServicePolicyNewsListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServicePolicyNewsListMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.service_policy_news_list_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServicePolicyNewsListMoreBinding bind(@NonNull View rootView) {
        // The id is used directly rather than kept in a variable, since there is only one lookup
        // to report on.
        TextView moreTv = ViewBindings.findChildViewById(rootView, R.id.more_tv);

        if (moreTv == null) {
            // The resource name is resolved only on failure; the exception message then reads
            // "Missing required view with ID: " followed by that name.
            String missingId = rootView.getResources().getResourceName(R.id.more_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a RelativeLayout, or this line throws
        // ClassCastException.
        return new ServicePolicyNewsListMoreBinding((RelativeLayout) rootView, moreTv);
    }
}
