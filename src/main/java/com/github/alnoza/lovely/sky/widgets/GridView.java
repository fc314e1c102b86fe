/*
 * A custom View that paints one composition overlay chosen by a GridMode. onDraw builds a Size
 * from the current view dimensions and hands the canvas to a fresh drawer for the mode, so drawers
 * keep no state across frames. The two paints are created lazily once per view and shared by every
 * draw. updateGridMode changes the mode and gets it shown, because it also schedules a redraw.
 */
package com.github.alnoza.lovely.sky.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GridView extends View {

    /**
     * Starts at NONE, so a new view draws nothing until a mode is set.
     */
    private GridMode gridMode = GridMode.NONE;
    private final kotlin.Lazy linePaint$delegate = kotlin.LazyKt.lazy(LinePaintFactory.INSTANCE);
    private final kotlin.Lazy circlePaint$delegate = kotlin.LazyKt.lazy(CirclePaintFactory.INSTANCE);

    public final GridMode getGridMode() {
        return this.gridMode;
    }

    /**
     * Only stores the mode; nothing is redrawn until the next invalidation, unlike updateGridMode.
     */
    public final void setGridMode(GridMode gridMode) {
        Intrinsics.checkParameterIsNotNull(gridMode, "<set-?>");
        this.gridMode = gridMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // NONE is skipped here and again in the switch; SIZE has no case and also draws
            // nothing.
            if (!Intrinsics.areEqual(this.gridMode, GridMode.NONE)) {
                switch (this.gridMode) {
                    case NONE:
                        break;
                    case GRID:
                        (new GridDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()))).draw();
                        break;
                    case CIRCLE:
                        (new CircleDrawer(canvas, this.getCirclePaint(), new Size(this.getWidth(), this.getHeight()), org.jetbrains.anko.DimensionsKt.dip(this.getContext(), 100))).draw();
                        break;
                    case SQUARE:
                        (new SquareDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()))).draw();
                        break;
                    case PERSPECTIVE:
                        (new PerspectiveDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()), (PerspectiveAnchor)null, 8, (kotlin.jvm.internal.DefaultConstructorMarker)null)).draw();
                        break;
                    case PERSPECTIVE2:
                        (new PerspectiveDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()), PerspectiveAnchor.BOTTOM)).draw();
                        break;
                    case PERSPECTIVE3:
                        (new PerspectiveDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()), PerspectiveAnchor.TOP)).draw();
                        break;
                    case EGIHTRATIO:
                        (new EighthRatioDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()))).draw();
                }
            }
        }

    }

    public final void updateGridMode(GridMode newGridMode) {
        Intrinsics.checkParameterIsNotNull(newGridMode, "newGridMode");
        this.gridMode = newGridMode;
        // postInvalidate queues the redraw on the UI thread's message loop, so this can be called
        // from another thread.
        this.postInvalidate();
    }

    public final Paint getCirclePaint() {
        kotlin.Lazy delegate = this.circlePaint$delegate;
        kotlin.reflect.KProperty property = propertyDelegates[1];
        // The first call creates the Paint through CirclePaintFactory; later calls return the same
        // object, so changes to it affect every later circle.
        return (Paint)delegate.getValue();
    }

    public final Paint getLinePaint() {
        kotlin.Lazy delegate = this.linePaint$delegate;
        kotlin.reflect.KProperty property = propertyDelegates[0];
        return (Paint)delegate.getValue();
    }

    public GridView(Context context) {
        super(context);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static final kotlin.reflect.KProperty[] propertyDelegates = new kotlin.reflect.KProperty[]{(kotlin.reflect.KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GridView.class), "linePaint", "getLinePaint()Landroid/graphics/Paint;")), (kotlin.reflect.KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GridView.class), "circlePaint", "getCirclePaint()Landroid/graphics/Paint;"))};
}
