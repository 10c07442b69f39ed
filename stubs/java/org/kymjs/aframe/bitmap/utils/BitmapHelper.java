// Stand-in for KJFrame (org.kymjs.aframe), written for this app: no registry serves the library.
package org.kymjs.aframe.bitmap.utils;

import android.graphics.BitmapFactory;

/** Bitmap decoding helpers. */
public final class BitmapHelper {
    /**
     * Given options filled by a bounds-only decode (outWidth/outHeight), sets inSampleSize to the
     * largest power of two that keeps the image at least reqWidth x reqHeight, turns the
     * bounds-only flag off and returns the same options for the real decode.
     */
    public static BitmapFactory.Options calculateInSampleSize(BitmapFactory.Options options,
                                                              int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth
                    && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return options;
    }
}
