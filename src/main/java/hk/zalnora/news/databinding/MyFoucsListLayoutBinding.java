/*
 * Binds my_foucs_list_layout, a LinearLayout root holding one RecyclerView with ID
 * my_foucs_recyclerview. Both inflate methods create the tree and forward it to bind. bind looks
 * up that single child and either returns a binding or throws an exception naming the missing ID.
 */
package hk.zalnora.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.zalnora.news.R;

public final class MyFoucsListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView myFoucsRecyclerview;

    private MyFoucsListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView myFoucsRecyclerview) {
        this.rootView = rootView;
        this.myFoucsRecyclerview = myFoucsRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFoucsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFoucsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching, if asked, happens through addView, so
        // bind still gets the inflated root rather than parent.
        View root = inflater.inflate(R.layout.my_foucs_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFoucsListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so the code after this block runs only when
        // my_foucs_recyclerview is absent. The message then always names that ID.
        missingId: {
            id = R.id.my_foucs_recyclerview;
            RecyclerView myFoucsRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (myFoucsRecyclerview == null) {
                break missingId;
            }

            // The LinearLayout cast follows the lookup. A wrong-typed root that does contain the
            // RecyclerView throws ClassCastException here.
            return new MyFoucsListLayoutBinding((LinearLayout) rootView, myFoucsRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
