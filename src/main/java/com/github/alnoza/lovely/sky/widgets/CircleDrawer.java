/*
 * Outlines one circle on a canvas, sized from the view width and pushed down by a fixed pixel
 * offset; the caller supplies canvas, paint, size and offset, then calls draw.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

public final class CircleDrawer {
    private final Canvas canvas;
    private final Paint paint;
    /**
     * Gap in pixels between the view's top and the circle; the circle's own radius is half the
     * view width.
     */
    private final int radius;
    private final Size size;

    // A circle as wide as the view, its top edge `radius` pixels below the top.
    public final void draw() {
        // Width 1080 and an offset of 300 give center (540, 840) and radius 540.
        float centerX = (float)this.size.getWidth() * 0.5F;
        float centerY = (float)this.radius + centerX;
        this.canvas.drawCircle(centerX, centerY, centerX, this.paint);
    }

    public CircleDrawer(Canvas canvas, Paint paint, Size size, int radius) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.canvas = canvas;
        this.paint = paint;
        this.size = size;
        this.radius = radius;
    }
}
