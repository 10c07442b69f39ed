/*
 * Binds a policy news list row, which holds a marker image and a title inside a RelativeLayout,
 * from the service_policy_news_list_item resource. inflate produces the view and bind checks the
 * two children by id. The root's own id is exposed as servicePolicyNewsListItemLayout, which is
 * the same object that getRoot returns. If a child is missing, bind throws and names the first one
 * it could not find, checking circle_iv before title_tv.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class ServicePolicyNewsListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView circleIv;

    @NonNull
    public final RelativeLayout servicePolicyNewsListItemLayout;

    @NonNull
    public final TextView titleTv;

    private ServicePolicyNewsListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView circleIv,
            @NonNull RelativeLayout servicePolicyNewsListItemLayout,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.circleIv = circleIv;
        this.servicePolicyNewsListItemLayout = servicePolicyNewsListItemLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServicePolicyNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServicePolicyNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent directly; the parent only sets layout params, and
        // adding happens below when attachToParent is true.
        View root = inflater.inflate(R.layout.service_policy_news_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServicePolicyNewsListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.circle_iv;
            ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
            if (circleIv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because that id is on the root itself, and
            // the child search would not find it; this cast runs only after circle_iv has been
            // found.
            RelativeLayout servicePolicyNewsListItemLayout = (RelativeLayout) rootView;

            // Reassigning id here means a missing title reports title_tv, while a missing image
            // had already broken out reporting circle_iv.
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root appears twice in this call, as the binding root and as the item layout
            // field.
            return new ServicePolicyNewsListItemBinding((RelativeLayout) rootView, circleIv,
                    servicePolicyNewsListItemLayout, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
