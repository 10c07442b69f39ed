// Stand-in for Curtain's Shape (com.qw.curtain.lib.shape), which no registry serves. Written for
// this app: the outline of a highlighted hole.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape {
    /** Draws the hole into bounds with paint. */
    void drawShape(Canvas canvas, Paint paint, RectF bounds);
}
