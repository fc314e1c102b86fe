/*
 * Builds the paint shared by every line overlay in GridView: semi-transparent white, one pixel
 * wide, with round caps. GridView's lazy calls invoke on this singleton once, on first need.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

final class LinePaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final LinePaintFactory INSTANCE = new LinePaintFactory();

    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.argb(198, 255, 255, 255));
        paint.setStrokeWidth(1.0F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }

    LinePaintFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.createPaint();
    }
}
