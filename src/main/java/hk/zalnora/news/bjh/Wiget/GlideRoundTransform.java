/*
 * A Glide bitmap transformation that paints the source, through a clamped bitmap shader, as an
 * anti-aliased rounded rectangle onto a same-sized ARGB_8888 bitmap. The radius is fixed in pixels
 * at construction, and getId gives Glide a cache key that includes it.
 */
package hk.zalnora.news.bjh.Wiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation: rounds the picture's corners by the given radius (dp). Callers that
 * want a cropped picture put CenterCrop before it.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float mRadius;

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context);
        // Converts dp to pixels; for example, 6 dp at density 3.0 gives an 18 px radius.
        mRadius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size; a pooled bitmap
        // is reused when one is available, otherwise a new one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), mRadius, mRadius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Instances with equal radii share a key, so their cached results are reused; for an 18 px
        // radius the key is "bjh.GlideRoundTransform(18.0)".
        return "bjh.GlideRoundTransform(" + mRadius + ")";
    }
}
