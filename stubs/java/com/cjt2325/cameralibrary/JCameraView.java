// Stand-in for the camera library's JCameraView (com.cjt2325.cameralibrary), which no registry
// serves. Written for this app: a camera is a device this stand-in does not drive, so the view is
// a plain screen with an empty preview, the tip, a capture button and the left and right buttons.
// It reports to its listeners only what a tap triggers: the left and right buttons call their
// ClickListeners, and the capture button reports through ErrorListener.onError() that no camera
// could be opened. Nothing is reported on its own.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private final TextView mTip;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;
    private String mSaveVideoPath;
    private int mMediaQuality;
    private boolean mVideoAllowed;
    private boolean mResumed;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.BLACK);

        mTip = new TextView(context);
        mTip.setTextColor(Color.WHITE);
        mTip.setGravity(Gravity.CENTER);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (130 * density);
        addView(mTip, tipParams);

        View capture = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.WHITE);
        ring.setStroke((int) (6 * density), Color.LTGRAY);
        capture.setBackground(ring);
        int size = (int) (72 * density);
        LayoutParams captureParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = (int) (40 * density);
        addView(capture, captureParams);
        capture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no camera to take the picture with.
                if (mErrorListener != null) {
                    mErrorListener.onError();
                }
            }
        });

        addView(sideButton(context, "相册", Gravity.START, density), sideParams(Gravity.START, density));
        addView(sideButton(context, "关闭", Gravity.END, density), sideParams(Gravity.END, density));
    }

    private TextView sideButton(Context context, String text, final int side, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickListener l = side == Gravity.START ? mLeftClickListener : mRightClickListener;
                if (l != null) {
                    l.onClick();
                }
            }
        });
        return button;
    }

    private static LayoutParams sideParams(int side, float density) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | side);
        lp.bottomMargin = (int) (55 * density);
        lp.leftMargin = lp.rightMargin = (int) (40 * density);
        return lp;
    }

    /** Where recorded videos would be saved. */
    public void setSaveVideoPath(String path) {
        mSaveVideoPath = path;
    }

    /** The hint shown above the capture button. */
    public void setTip(String tip) {
        mTip.setText(tip);
    }

    /** Lets the capture button take videos as well as pictures. */
    public void selectVideo() {
        mVideoAllowed = true;
    }

    /** Bit rate of recorded videos. */
    public void setMediaQuality(int quality) {
        mMediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mJCameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        mRightClickListener = listener;
    }

    /** The screen is in front; a device camera would be opened here. */
    public void onResume() {
        mResumed = true;
    }

    /** The screen left the front; a device camera would be released here. */
    public void onPause() {
        mResumed = false;
    }
}
