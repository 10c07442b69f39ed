/*
 * A WebView that passes each touch event to an optional GestureDetector before its own handling.
 * It also reports each scroll change to an optional IOnWebViewScrollChanged listener. The
 * detector's return value is ignored, so it only observes gestures and never consumes them, and
 * each hook does nothing while its field is null.
 */
package hk.zalnora.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebview extends WebView {
    private GestureDetector mGesture = null;
    private Context mContext;
    private IOnWebViewScrollChanged mListener;

    public interface IOnWebViewScrollChanged {
        void onWebViewScrollChanged(int x, int y, int oldx, int oldy);

    }

    public CustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public CustomWebview(Context context) {
        super(context);
        mContext = context;

    }

    public void setOnWebViewScrollChangedListener(IOnWebViewScrollChanged listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (null != mGesture) {
            mGesture.onTouchEvent(ev);

        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (null != mGesture) {
            mGesture.onTouchEvent(ev);
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener is called after the base class has updated its scroll state. It receives
        // the new x and y followed by the previous ones.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mListener != null) {
            mListener.onWebViewScrollChanged(x, y, oldx, oldy);
        }
    }



    public void setGesture(GestureDetector gesture) {
        this.mGesture = gesture;
    }

}
