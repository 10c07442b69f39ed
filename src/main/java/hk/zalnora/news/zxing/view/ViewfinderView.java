/*
 * Draws a scanning overlay: a dim mask outside a centred square frame, green corner marks, and a
 * scan line. The frame is computed again on every draw from the current size. Each onDraw moves
 * the line and schedules the next redraw of the frame area only, so the animation runs for as long
 * as the view keeps being drawn.
 */
package hk.zalnora.news.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description: 扫码取景框：框外半透明遮罩，框角和上下移动的扫描线<br>
 * It lies over the camera preview; the frame is a centred square of 70% of the shorter side.
 */
public final class ViewfinderView extends View {
    /**
     * 16 ms between frames, close to 60 redraws per second.
     */
    private static final long ANIMATION_DELAY = 16L;
    /**
     * ARGB black with alpha 0x60, which is about 38% opaque.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.GREEN;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    /**
     * Starts at -1, below any frame top, so the first draw puts the line at the top of the frame.
     */
    private int mLaserTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For a 720 by 1280 view: side = 720*7/10 = 504, left = (720-504)/2 = 108, top =
        // (1280-504)/2 = 388.
        int side = Math.min(width, height) * 7 / 10;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);

        mPaint.setColor(MASK_COLOR);
        // Four rectangles (above, left, right, below) cover everything except the frame, so the
        // frame stays undimmed.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        // 20 dp arms and 3 dp thickness. At density 2.0 that gives 40 px and 6 px.
        int corner = (int) (20 * mDensity);
        int thick = (int) (3 * mDensity);
        mPaint.setColor(FRAME_COLOR);
        // Each corner is two bars, one horizontal and one vertical, and the eight calls cover all
        // four corners.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + corner, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + corner, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - corner, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - corner, mFrame.right, mFrame.bottom, mPaint);

        // The scan line steps down the frame and starts over at its top.
        if (mLaserTop < mFrame.top || mLaserTop >= mFrame.bottom - thick) {
            // Also catches a frame that moved after a resize, since the old position may then lie
            // outside it.
            mLaserTop = mFrame.top;
        } else {
            // The step is 2 dp but at least 1 px. At density 2.0 the line moves 4 px per frame, so
            // it crosses a 504 px frame in about 125 frames.
            mLaserTop += (int) Math.max(1, 2 * mDensity);
        }
        // Drawn inside the side bars. It is thick/2+1 px high: with thick = 6 that is 4 px.
        canvas.drawRect(mFrame.left + thick, mLaserTop, mFrame.right - thick, mLaserTop + thick / 2 + 1, mPaint);
        // Invalidates only the frame rectangle; the mask and corners outside it are drawn again
        // only when the rest of the view is redrawn.
        postInvalidateDelayed(ANIMATION_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
