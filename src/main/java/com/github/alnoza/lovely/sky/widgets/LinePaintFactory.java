package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.c.b.k;

final class LinePaintFactory extends k implements kotlin.c.a.a_2 {
    public static final LinePaintFactory INSTANCE = new LinePaintFactory();

    /**
     * No style is set because drawLine strokes regardless of style. The round cap adds a
     * half-width cap at each end.
     */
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
    public Object a() {
        return this.createPaint();
    }
}
