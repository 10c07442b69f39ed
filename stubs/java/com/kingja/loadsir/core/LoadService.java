// Stand-in for LoadSir's LoadService (com.kingja.loadsir), which no registry serves. Written for
// this app: the target view is put in a frame of the same size in its parent, and one registered
// state page at a time is shown over it (or none, for the content itself).
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class LoadService {
    private final FrameLayout frame;
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;
    private View current;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener listener) {
        this.target = target;
        this.callbacks = callbacks;
        this.listener = listener;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof RefreshLayout) {
            // A refresh layout lays out only its content view: the frame takes the target's place as that.
            ((RefreshLayout) parent).setRefreshContent(frame);
        } else if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(frame, index, lp);
        }
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the registered page of that class over the content. */
    public void showCallback(Class<? extends Callback> callback) {
        for (Callback c : callbacks) {
            if (c.getClass() == callback) {
                removeCurrent();
                current = c.createView(frame, listener);
                frame.addView(current);
                target.setVisibility(View.INVISIBLE);
                return;
            }
        }
        throw new IllegalArgumentException("callback not registered: " + callback.getName());
    }

    /** Hides any state page and shows the content. */
    public void showSuccess() {
        removeCurrent();
        target.setVisibility(View.VISIBLE);
    }

    private void removeCurrent() {
        if (current != null) {
            frame.removeView(current);
            current = null;
        }
    }
}
