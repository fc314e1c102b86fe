package com.github.alnoza.lovely.sky.widgets;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.c.b.k;

final class CirclePaintFactory extends k implements kotlin.c.a.a_2 {
    public static final CirclePaintFactory INSTANCE = new CirclePaintFactory();

    /**
     * STROKE only outlines the circle, where the default FILL would cover the view. Alpha 198 of
     * 255 keeps the white translucent.
     */
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.argb(198, 255, 255, 255));
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    CirclePaintFactory() {
        super(0);
    }

    @Override
    public Object a() {
        return this.createPaint();
    }
}
