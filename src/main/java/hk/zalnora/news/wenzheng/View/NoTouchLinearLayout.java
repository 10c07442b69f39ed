package hk.zalnora.news.wenzheng.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Description: 评论输入面板<br>
 * Touches that no child takes stop here instead of reaching the screen behind. The listener hears
 * OnResize when the panel grows by at least a quarter of the screen height (the soft keyboard went
 * away; a line more of text is much less) and when such a touch lands outside the input, so the
 * screen can close the panel.
 */
public class NoTouchLinearLayout extends LinearLayout {
    private OnResizeListener mListener;

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh > 0 && h - oldh >= getResources().getDisplayMetrics().heightPixels / 4 && mListener != null) {
            mListener.OnResize();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.OnResize();
        }
        return true;
    }

    public interface OnResizeListener {
        void OnResize();
    }
}
