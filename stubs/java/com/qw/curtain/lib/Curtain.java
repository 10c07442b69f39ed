// Stand-in for Curtain (com.qw.curtain.lib), which no registry serves. Written for this app: a
// first-run guide that dims the whole window except holes around chosen views, shows a layout of
// hints on top, and closes when the app calls dismissGuide() from a tap on that layout.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain implements IGuide {
    private static final int DIM_COLOR = 0xAA000000;

    private final Context context;
    private final Map<View, Shape> shapes = new LinkedHashMap<>();
    private final Map<View, Padding> paddings = new LinkedHashMap<>();
    private final Map<Integer, OnViewInTopClickListener<IGuide>> topClicks = new LinkedHashMap<>();
    private boolean cancelBackPressed = true;
    private int topViewId;
    private Dialog dialog;

    public Curtain(FragmentActivity activity) {
        this.context = activity;
    }

    public Curtain(Fragment fragment) {
        this.context = fragment.requireActivity();
    }

    /** Cuts a hole of that shape around view. */
    public Curtain withShape(View view, Shape shape) {
        shapes.put(view, shape);
        return this;
    }

    public Curtain withPadding(View view, Padding padding) {
        paddings.put(view, padding);
        return this;
    }

    /** Whether the back key closes the guide. */
    public Curtain setCancelBackPressed(boolean cancel) {
        cancelBackPressed = cancel;
        return this;
    }

    /** The layout of hints shown over the dimmed window. */
    public Curtain setTopView(int layoutId) {
        topViewId = layoutId;
        return this;
    }

    public Curtain addOnTopViewClickListener(int viewId, OnViewInTopClickListener<IGuide> listener) {
        topClicks.put(viewId, listener);
        return this;
    }

    public void show() {
        GuideView guide = new GuideView(context);
        if (topViewId != 0) {
            View top = LayoutInflater.from(context).inflate(topViewId, guide, false);
            guide.addView(top);
            for (final Map.Entry<Integer, OnViewInTopClickListener<IGuide>> e : topClicks.entrySet()) {
                View v = top.getId() == e.getKey() ? top : top.findViewById(e.getKey());
                if (v != null) {
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            e.getValue().onClick(view, Curtain.this);
                        }
                    });
                }
            }
        }
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setCancelable(cancelBackPressed);
        dialog.setContentView(guide, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    @Override
    public void dismissGuide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** The dimmed layer with the holes; the top layout is its child. */
    private class GuideView extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] here = new int[2];
        private final int[] there = new int[2];

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(DIM_COLOR);
            getLocationOnScreen(here);
            for (Map.Entry<View, Shape> e : shapes.entrySet()) {
                View target = e.getKey();
                target.getLocationOnScreen(there);
                Padding p = paddings.get(target);
                float left = there[0] - here[0] - (p == null ? 0 : p.left);
                float top = there[1] - here[1] - (p == null ? 0 : p.top);
                float right = there[0] - here[0] + target.getWidth() + (p == null ? 0 : p.right);
                float bottom = there[1] - here[1] + target.getHeight() + (p == null ? 0 : p.bottom);
                e.getValue().drawShape(canvas, clear, new RectF(left, top, right, bottom));
            }
        }
    }
}
