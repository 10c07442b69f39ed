// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui;

import android.view.View;

import java.lang.reflect.Field;

/** Fills the {@link BindView} fields of a screen from its view tree. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /**
     * Sets every {@link BindView} field declared by target's class and its superclasses below
     * stopAt to root.findViewById(id); click = true views get the given listener.
     */
    public static void bind(Object target, Class<?> stopAt, View root, View.OnClickListener clicks) {
        for (Class<?> c = target.getClass(); c != null && c != stopAt; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                View view = root.findViewById(bind.id());
                if (view != null && !field.getType().isInstance(view)) {
                    throw new IllegalStateException(c.getName() + "." + field.getName() + " is a "
                            + field.getType().getName() + " but the layout has a " + view.getClass().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (bind.click() && view != null) {
                    view.setOnClickListener(clicks);
                }
            }
        }
    }
}
