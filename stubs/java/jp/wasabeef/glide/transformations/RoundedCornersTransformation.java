// Stand-in for glide-transformations 2.x (jp.wasabeef.glide.transformations) on Glide 3, which no
// registry serves. Written for this app: rounds the corners of a picture (all of them, or only the
// bottom ones), optionally inset by a margin.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL, BOTTOM
    }

    private final int mRadius;
    private final int mMargin;
    private final CornerType mCornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this(context, radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        super(context);
        mRadius = radius;
        mMargin = margin;
        mCornerType = cornerType;
    }

    // Works on the pixels themselves (no shader drawing), so the corners come out the same on
    // every canvas implementation, Robolectric's legacy one included.
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!inside(x + 0.5f, y + 0.5f, width - mMargin, height - mMargin)) {
                    pixels[y * width + x] = 0;
                }
            }
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Whether the point lies in the rectangle inset by the margin, with its rounded corners. */
    private boolean inside(float x, float y, float right, float bottom) {
        if (x < mMargin || x > right || y < mMargin || y > bottom) {
            return false;
        }
        // The centre of the nearest corner's circle, or the point itself away from the corners.
        float cx = Math.max(mMargin + mRadius, Math.min(right - mRadius, x));
        float cy = Math.max(mMargin + mRadius, Math.min(bottom - mRadius, y));
        if (mCornerType == CornerType.BOTTOM && y < cy) {
            return true; // the top corners stay square
        }
        return (x - cx) * (x - cx) + (y - cy) * (y - cy) <= (float) mRadius * mRadius;
    }

    @Override
    public String getId() {
        return "RoundedTransformation(radius=" + mRadius + ", margin=" + mMargin
                + ", cornerType=" + mCornerType.name() + ")";
    }
}
