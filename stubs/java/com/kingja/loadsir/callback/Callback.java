// Stand-in for LoadSir's Callback (com.kingja.loadsir), which no registry serves. Written for this
// app: a state page (loading, error, ...) named by its layout; LoadService shows it over a target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Told when the user taps a state page that does not consume the tap itself. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** Called on a tap on the page; true consumes it, false lets the reload listener run. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the page into parent (not attached) and wires its tap to the reload listener. */
    public View createView(ViewGroup parent, final OnReloadListener listener) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(v.getContext(), v) && listener != null) {
                    listener.onReload(v);
                }
            }
        });
        return view;
    }
}
