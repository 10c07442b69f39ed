/*
 * Inflates layouts with the parent's context, so viewGroup must not be null; the two-argument form
 * returns the view without adding it to the parent.
 */
package hk.zalnora.news.bjh.common.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflaterUtils {

    public static View inflate(final int layoutResId,
                               final ViewGroup viewGroup,
                               final boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, attachToRoot);
    }

    public static android.view.View inflate(final int layoutResId, final ViewGroup viewGroup) {
        // The parent still supplies layout params to the inflated root.
        return inflate(layoutResId, viewGroup, false);
    }

}
