// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field of a BaseActivity or BaseFragment subclass. The base class looks the view up
 * by {@link #id()} once the layout is set and stores it in the field; with {@link #click()} true,
 * taps on the view are sent to the screen's widgetClick(View).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int id();

    boolean click() default false;
}
