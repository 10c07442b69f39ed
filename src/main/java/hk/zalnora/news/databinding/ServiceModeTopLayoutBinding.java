/*
 * Wraps the small service-mode top item, a LinearLayout with one image and one text view, from the
 * service_mode_top_layout resource. inflate creates the view and hands its root to bind, which
 * finds the two children by id. bind throws if either child is missing, so a returned binding
 * always holds both.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServiceModeTopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView textIv;

    private ServiceModeTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIv,
            @NonNull TextView textIv) {
        this.rootView = rootView;
        this.imageIv = imageIv;
        this.textIv = textIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceModeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceModeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here; adding to it is done in the
        // next step, and only when asked.
        View root = inflater.inflate(R.layout.service_mode_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceModeTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // image_iv is checked first, so if both views are missing the error names image_iv.
            id = R.id.image_iv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = R.id.text_iv;
            TextView textIv = ViewBindings.findChildViewById(rootView, id);
            if (textIv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element has another type
            // fails here.
            return new ServiceModeTopLayoutBinding((LinearLayout) rootView, imageIv, textIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, taken from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
