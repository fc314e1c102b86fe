/*
 * Draws a rule-of-thirds overlay as straight lines on the caller's canvas. draw computes each
 * third with integer arithmetic and hands a start point plus a length to drawHorizontalLine or
 * drawVerticalLine, which extend rightward or downward from that point with the shared paint.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import kotlin.jvm.internal.Intrinsics;

public final class GridDrawer {
    private final Canvas canvas;
    private final Paint paint;
    private final Size size;

    // Two horizontal and two vertical lines at the thirds of the view.
    public final void draw() {
        int column = 1;

        for (int row = 1; row < 3; row++) {
            // Multiplying before dividing keeps truncation to a single step: height 1000 gives y
            // 333 and 666.
            int y = this.size.getHeight() * row / 3;
            this.drawHorizontalLine(new Point(0, y), this.size.getWidth());
        }

        for (; column < 3; column++) {
            int x = this.size.getWidth() * column / 3;
            this.drawVerticalLine(new Point(x, 0), this.size.getHeight());
        }

    }

    /**
     * value is the line length in pixels, added to the start x; a negative value draws leftward.
     */
    public final void drawHorizontalLine(Point start, int value) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        this.canvas.drawLine((float)start.x, (float)start.y, (float)(start.x + value), (float)start.y, this.paint);
    }

    public final void drawVerticalLine(Point start, int value) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        this.canvas.drawLine((float)start.x, (float)start.y, (float)start.x, (float)(start.y + value), this.paint);
    }

    public GridDrawer(Canvas canvas, Paint paint, Size size) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.canvas = canvas;
        this.paint = paint;
        this.size = size;
    }
}
