package hk.zalnora.news.bjh.Wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The text size picker of the self-media article: a seek bar of five steps (0 smallest to 4
 * largest) with a dot on every step and the labels 小, 标准 and 大 under the first, middle and last.
 */
public class RaeSeekBar extends AppCompatSeekBar {

    private static final int STEPS = 4;
    private static final String[] LABELS = {"小", null, "标准", null, "大"};

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RaeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(STEPS);
        mDotPaint.setColor(0xFF999999);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(12);
        int pad = dp(24);
        setPadding(pad, dp(8), pad, dp(28));
    }

    /** Size of the step labels, in sp. */
    public void setTextSize(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i <= STEPS; i++) {
            float x = left + width * i / (float) STEPS;
            canvas.drawCircle(x, cy, dp(3), mDotPaint);
            if (LABELS[i] != null) {
                canvas.drawText(LABELS[i], x, cy + dp(22), mTextPaint);
            }
        }
        super.onDraw(canvas);
    }
}
