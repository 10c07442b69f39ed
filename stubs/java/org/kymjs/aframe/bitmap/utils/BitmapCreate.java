// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.bitmap.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Bitmap creation. */
public final class BitmapCreate {
    /** Decodes a drawable resource, subsampled so it is not much larger than width x height. */
    public static Bitmap bitmapFromResource(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        return BitmapFactory.decodeResource(res, resId,
                BitmapHelper.calculateInSampleSize(options, width, height));
    }
}
