/*
 * Draws a 3x3 grid framed in a square whose side equals the view width, centered vertically. draw
 * places four horizontal lines (top edge, two interior, bottom edge) and two interior vertical
 * lines, each through the shared helpers that extend a line right or down from a start point.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class SquareDrawer {
    private final Canvas canvas;
    private final Paint paint;
    private final Size size;

    // A 3x3 grid inside a square as wide as the view, centered vertically.
    public final void draw() {
        Iterator iterator = ((Iterable)(new kotlin.ranges.IntRange(0, 3))).iterator();

        int margin;
        while(iterator.hasNext()) {
            margin = ((IntIterator)iterator).nextInt();
            int x = 0;
            // The second term is the square's top: width 900 and height 1600 give 800 - 450 = 350,
            // so lines fall at 350, 650, 950 and 1250. A view wider than tall makes it negative,
            // and the square extends above the view.
            int y = margin * this.size.getWidth() / 3 + (this.size.getHeight() / 2 - this.size.getWidth() / 2);
            Point start = new Point(x, y);
            this.drawHorizontalLine(start, this.size.getWidth());
        }

        iterator = ((Iterable)(new kotlin.ranges.IntRange(1, 2))).iterator();

        while(iterator.hasNext()) {
            margin = ((IntIterator)iterator).nextInt();
            // Only columns 1 and 2; the square's side edges coincide with the view's left and
            // right borders.
            int x = margin * this.size.getWidth() / 3;
            int y = this.size.getHeight() / 2 - this.size.getWidth() / 2 + 0;
            Point start = new Point(x, y);
            this.drawVerticalLine(start, this.size.getWidth());
        }

    }

    public final void drawHorizontalLine(Point start, int value) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        this.canvas.drawLine((float)start.x, (float)start.y, (float)(start.x + value), (float)start.y, this.paint);
    }

    public final void drawVerticalLine(Point start, int value) {
        Intrinsics.checkParameterIsNotNull(start, "start");
        this.canvas.drawLine((float)start.x, (float)start.y, (float)start.x, (float)(start.y + value), this.paint);
    }

    public SquareDrawer(Canvas canvas, Paint paint, Size size) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.canvas = canvas;
        this.paint = paint;
        this.size = size;
    }
}
