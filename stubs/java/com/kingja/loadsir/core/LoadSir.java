// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves. Written for this app: the
// application registers its state pages (loading, error) once with a default; screens then wrap a
// view with register() and switch between the pages and their content.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir sDefault = new LoadSir(new Builder());

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = new ArrayList<>(builder.callbacks);
        this.defaultCallback = builder.defaultCallback;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    /** Wraps target so that the state pages can cover it; the default page shows first. */
    public LoadService register(View target, Callback.OnReloadListener listener) {
        LoadService service = new LoadService(target, callbacks, listener);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        /** Makes this set the one getDefault() hands out. */
        public void commit() {
            sDefault = new LoadSir(this);
        }
    }
}
