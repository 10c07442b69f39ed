// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui;

import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;

/** Fills the {@link BindView} fields of a screen from its view tree. */
public final class ViewBinder {
    /**
     * Sets every {@link BindView} field declared by target's class and its superclasses below
     * stopAt to root.findViewById(id) when the view is of the field's type; click = true views get the
     * given listener.
     */
    public static void bind(Object target, Class<?> stopAt, View root, View.OnClickListener clicks) {
        for (Class<?> c = target.getClass(); c != null && c != stopAt; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) {
                    continue;
                }
                View view = root.findViewById(bind.id());
                // Some screens declare a click target with another type than their layout has (a
                // Button field for an ImageView) and use it only through widgetClick: such a field
                // stays unset, and the tap still arrives.
                if (view == null || field.getType().isInstance(view)) {
                    try {
                        field.setAccessible(true);
                        field.set(target, view);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                // A list takes item clicks, not view clicks (AdapterView throws on setOnClickListener).
                if (bind.click() && view != null && !(view instanceof AdapterView)) {
                    view.setOnClickListener(clicks);
                }
            }
        }
    }
}
