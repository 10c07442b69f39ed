/*
 * Binds a layout made of a single TextView, the service_search_history_title resource, which has
 * no child views to look up. inflate creates it and bind casts the root to TextView. getRoot
 * returns that same TextView.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hk.zalnora.news.R;

public final class ServiceSearchHistoryTitleBinding implements ViewBinding {
    /**
     * The root is the only view, so the field has the TextView type and callers set the text
     * through getRoot.
     */
    @NonNull
    private final TextView rootView;

    private ServiceSearchHistoryTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.service_search_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceSearchHistoryTitleBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced when the code runs, so a null root is turned into
        // an exception naming the parameter, rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView; a layout whose top element has another type fails
        // with a ClassCastException here.
        return new ServiceSearchHistoryTitleBinding((TextView) rootView);
    }
}
