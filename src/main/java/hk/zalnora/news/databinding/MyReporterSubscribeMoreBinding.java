/*
 * Binds my_reporter_subscribe_more, a LinearLayout root with one TextView whose ID is more. Both
 * inflate methods build the view and hand it to bind. bind returns a binding only when that
 * TextView is present.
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

public final class MyReporterSubscribeMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView more;

    private MyReporterSubscribeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView more) {
        this.rootView = rootView;
        this.more = more;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyReporterSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyReporterSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. addView attaches the view only when attachToParent is true,
        // and in that case parent must not be null.
        View root = inflater.inflate(R.layout.my_reporter_subscribe_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyReporterSubscribeMoreBinding bind(@NonNull View rootView) {
        int id;
        // Only one ID is checked, so a failure always reports more.
        missingId: {
            id = R.id.more;
            TextView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            // rootView must be a LinearLayout. Otherwise this cast throws ClassCastException even
            // though the TextView was found.
            return new MyReporterSubscribeMoreBinding((LinearLayout) rootView, more);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID, resolved through the
        // root's Resources rather than shown as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
