/*
 * Draws full-width horizontal lines across the view at equal fractions of its height. draw first
 * collects the y positions into a list, then draws one line per position with the caller's paint;
 * it keeps no state between calls.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class EighthRatioDrawer {
    private final Canvas canvas;
    private final Paint paint;
    private final Size size;

    // Eight horizontal lines splitting the height into nine equal bands.
    public final void draw() {
        // Rows 1 to 8 inclusive; 0 and 9 would fall on the top and bottom edges.
        Iterable rows = (Iterable)(new kotlin.ranges.IntRange(1, 8));
        Collection positions = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rows, 10)));
        Iterator iterator = rows.iterator();

        while(iterator.hasNext()) {
            int row = ((IntIterator)iterator).nextInt();
            // Integer product, then float division, so positions need not be whole pixels: height
            // 1000 gives 111.1, 222.2 and so on up to 888.9.
            Float position = row * this.size.getHeight() / 9.0F + 0.0F;
            positions.add(position);
        }

        List lines = (List)positions;
        Iterator lineIterator = ((Iterable)lines).iterator();

        while(lineIterator.hasNext()) {
            float y = ((Number)lineIterator.next()).floatValue();
            this.canvas.drawLine(0.0F, y, (float)this.size.getWidth(), y, this.paint);
        }

    }

    public EighthRatioDrawer(Canvas canvas, Paint paint, Size size) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(size, "size");
        this.canvas = canvas;
        this.paint = paint;
        this.size = size;
    }
}
