/*
 * Builds the circle overlay's paint: semi-transparent white, one pixel wide, STROKE style so
 * drawCircle outlines rather than fills. As a Function0 singleton it feeds GridView's lazy, which
 * calls invoke once per view.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

final class CirclePaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final CirclePaintFactory INSTANCE = new CirclePaintFactory();

    public final Paint createPaint() {
        Paint paint = new Paint();
        // Alpha 198 of 255 leaves the line about 78 percent opaque.
        paint.setColor(Color.argb(198, 255, 255, 255));
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    CirclePaintFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.createPaint();
    }
}
