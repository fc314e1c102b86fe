package com.github.alnoza.lovely.sky.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.c.b.j;
import kotlin.c.b.q;
import kotlin.c.b.s;

/**
 * Draws one overlay chosen by gridMode across the full view. The drawers are rebuilt on every
 * onDraw, so a size change takes effect on the next draw.
 */
public final class GridView extends View {

    private GridMode gridMode = GridMode.NONE;
    private final kotlin.a_2 linePaint$delegate = kotlin.b_2.a(LinePaintFactory.INSTANCE);
    private final kotlin.a_2 circlePaint$delegate = kotlin.b_2.a(CirclePaintFactory.INSTANCE);

    public final GridMode getGridMode() {
        return this.gridMode;
    }

    /**
     * Only stores the mode. Nothing is redrawn until the view is invalidated; updateGridMode also
     * triggers a redraw.
     */
    public final void setGridMode(GridMode gridMode) {
        j.b(gridMode, "<set-?>");
        this.gridMode = gridMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // NONE stops here, so its case below is never reached. SIZE has no case and draws
            // nothing.
            if (!j.a(this.gridMode, GridMode.NONE)) {
                switch (this.gridMode) {
                    case NONE:
                        break;
                    case GRID:
                        (new GridDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()))).draw();
                        break;
                    case CIRCLE:
                        (new CircleDrawer(canvas, this.getCirclePaint(), new Size(this.getWidth(), this.getHeight()), org.jetbrains.anko.e.a(this.getContext(), 100))).draw();
                        break;
                    case SQUARE:
                        (new SquareDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()))).draw();
                        break;
                    case PERSPECTIVE:
                        (new PerspectiveDrawer(canvas, this.getLinePaint(), new Size(this.getWidth(), this.getHeight()), (PerspectiveAnchor)null, 8, (kotlin.c.b.g)null)).draw();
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

    /**
     * postInvalidate can be called from a thread other than the UI thread; the redraw then runs on
     * the UI thread.
     */
    public final void updateGridMode(GridMode newGridMode) {
        j.b(newGridMode, "newGridMode");
        this.gridMode = newGridMode;
        this.postInvalidate();
    }

    public final Paint getCirclePaint() {
        kotlin.a_2 delegate = this.circlePaint$delegate;
        // Index 1 is the circlePaint entry of propertyDelegates, so that array's order must stay
        // in step with these getters.
        kotlin.f.g property = propertyDelegates[1];
        return (Paint)delegate.a();
    }

    public final Paint getLinePaint() {
        kotlin.a_2 delegate = this.linePaint$delegate;
        kotlin.f.g property = propertyDelegates[0];
        return (Paint)delegate.a();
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

    static final kotlin.f.g[] propertyDelegates = new kotlin.f.g[]{(kotlin.f.g)s.a(new q(s.a(GridView.class), "linePaint", "getLinePaint()Landroid/graphics/Paint;")), (kotlin.f.g)s.a(new q(s.a(GridView.class), "circlePaint", "getCirclePaint()Landroid/graphics/Paint;"))};
}
