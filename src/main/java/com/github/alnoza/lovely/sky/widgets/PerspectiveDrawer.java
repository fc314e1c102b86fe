/*
 * Draws a one-point perspective guide: four lines, one from each corner of the view, meeting at a
 * point centered horizontally whose height comes from a PerspectiveAnchor. The anchor is fixed at
 * construction, and each draw recomputes the point from the current Size.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PerspectiveDrawer {
    private final PerspectiveAnchor anchor;
    private final Canvas canvas;
    private final Paint paint;
    private final Size size;

    // Lines from each corner to a vanishing point on the vertical center line.
    public final void draw() {
        float x = (float)this.size.getWidth() * 0.5F;
        float y;
        // For height 900, CENTER gives y 450, BOTTOM 600 and TOP 300, all as floats.
        switch (this.anchor) {
            case CENTER:
                y = 0.5F * (float)this.size.getHeight();
                break;
            case BOTTOM:
                y = 2.0F * (float)this.size.getHeight() / (float)3;
                break;
            case TOP:
                y = 1.0F * (float)this.size.getHeight() / (float)3;
                break;
            // Reached only if an anchor constant has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.canvas.drawLine(0.0F, 0.0F, x, y, this.paint);
        this.canvas.drawLine((float)this.size.getWidth(), 0.0F, x, y, this.paint);
        this.canvas.drawLine(0.0F, (float)this.size.getHeight(), x, y, this.paint);
        this.canvas.drawLine((float)this.size.getWidth(), (float)this.size.getHeight(), x, y, this.paint);
    }

    public PerspectiveDrawer(Canvas canvas, Paint paint, Size size, PerspectiveAnchor anchor) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(size, "size");
        Intrinsics.checkParameterIsNotNull(anchor, "mode");
        this.canvas = canvas;
        this.paint = paint;
        this.size = size;
        this.anchor = anchor;
    }

    // Uses CENTER when bit 8 of the mask is set.
    public PerspectiveDrawer(Canvas canvas, Paint paint, Size size, PerspectiveAnchor anchor, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // GridView calls this with a null anchor and mask 8, so CENTER replaces the null before
        // the four-argument constructor rejects nulls; with the bit clear, the given anchor passes
        // through unchanged.
        this(canvas, paint, size, (mask & 8) != 0 ? PerspectiveAnchor.CENTER : anchor);
    }
}
