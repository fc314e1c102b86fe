/*
 * Checks the overlay drawers and GridView by drawing onto Rec, a canvas that records each line and
 * circle as a string, and comparing the strings with expected coordinates. The first two tests pin
 * each drawer's geometry for fixed sizes. The last test builds the expected calls for every
 * GridMode by running the drawers themselves on a Rec, so there GridView.onDraw is checked for
 * choosing and sizing the drawer rather than for geometry.
 */
package com.github.alnoza.lovely.sky.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridDrawersTest {
    /** A canvas that writes each line and circle it is asked to draw as text. */
    private static final class Rec extends Canvas {
        /**
         * Kept in call order; assertions compare the whole list, so the order and number of calls
         * both matter.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void drawLine(float x0, float y0, float x1, float y1, Paint p) {
            // Floats are concatenated with Java's float-to-string form, so 333 appears as "333.0".
            calls.add(x0 + "," + y0 + "-" + x1 + "," + y1);
        }

        @Override
        public void drawCircle(float cx, float cy, float r, Paint p) {
            // Records the paint's style, so a FILL versus STROKE difference fails the comparison.
            calls.add("circle " + cx + "," + cy + " r" + r + " " + p.getStyle());
        }
    }

    /**
     * A default Paint, whose style is FILL; the CircleDrawer expectation below records that style,
     * while GridView's own paint gives STROKE.
     */
    private static final Paint P = new Paint();

    private static List<String> lines(String... calls) {
        return Arrays.asList(calls);
    }

    /** The grid, square, circle and eighth-ratio drawers put their lines at the thirds, the centred square, the width and the ninths. */
    @Test
    public void drawersPlaceLines() {
        Rec c = new Rec();
        // Height 1001 is not divisible by three: 1001/3 ≈ 333.67 and 2002/3 ≈ 667.33 are expected
        // as 333.0 and 667.0 with the fraction dropped, so this size pins that rounding.
        new GridDrawer(c, P, new Size(900, 1001)).draw();
        assertEquals(lines("0.0,333.0-900.0,333.0", "0.0,667.0-900.0,667.0",
                "300.0,0.0-300.0,1001.0", "600.0,0.0-600.0,1001.0"), c.calls);
        c = new Rec();
        // The square's side is the width 900, centred in 1200: top (1200-900)/2 = 150, bottom
        // 1050, inner rows at 450 and 750; its columns at 300 and 600 run only from 150 to 1050.
        new SquareDrawer(c, P, new Size(900, 1200)).draw();
        assertEquals(lines("0.0,150.0-900.0,150.0", "0.0,450.0-900.0,450.0", "0.0,750.0-900.0,750.0",
                "0.0,1050.0-900.0,1050.0", "300.0,150.0-300.0,1050.0", "600.0,150.0-600.0,1050.0"), c.calls);
        c = new Rec();
        // The radius is half the width, 450; the centre's y is half the width plus the last
        // argument, 450 + 100 = 550.
        new CircleDrawer(c, P, new Size(900, 1200), 100).draw();
        assertEquals(lines("circle 450.0,550.0 r450.0 FILL"), c.calls);
        c = new Rec();
        // 900/9 = 100, so the eight full-width rows lie at 100 through 800.
        new EighthRatioDrawer(c, P, new Size(900, 900)).draw();
        assertEquals(8, c.calls.size());
        for (int row = 1; row <= 8; row++) {
            assertEquals("0.0," + row * 100f + "-900.0," + row * 100f, c.calls.get(row - 1));
        }
    }

    /** The perspective drawer joins each corner to the vanishing point at 1/2, 2/3 (BOTTOM) or 1/3 (TOP) of the height. */
    @Test
    public void perspectiveAnchors() {
        // Matched to anchors by ordinal, so reordering the enum constants changes which y each
        // anchor is checked against; 600, 400 and 800 are a half, a third and two thirds of 1200.
        float[] ys = {600f, 400f, 800f};
        for (PerspectiveAnchor anchor : PerspectiveAnchor.values()) {
            Rec c = new Rec();
            new PerspectiveDrawer(c, P, new Size(900, 1200), anchor).draw();
            // The vanishing point's x is half the width, 450; the lines run from the top-left,
            // top-right, bottom-left and bottom-right corners in that order.
            String v = "-450.0," + ys[anchor.ordinal()];
            assertEquals(anchor.name(), lines("0.0,0.0" + v, "900.0,0.0" + v, "0.0,1200.0" + v, "900.0,1200.0" + v), c.calls);
        }
        Rec c = new Rec();
        // With 8 and null as the last two arguments, the TOP passed has no effect: the first line
        // still ends at half the height, 600, not at a third, 400.
        new PerspectiveDrawer(c, P, new Size(900, 1200), PerspectiveAnchor.TOP, 8, null).draw();
        assertTrue(c.calls.get(0).endsWith("-450.0,600.0"));
    }

    /** GridView.onDraw draws the overlay of its mode across the view; NONE and SIZE draw nothing. */
    @Test
    public void gridViewPicksDrawerForMode() {
        GridView view = new GridView(RuntimeEnvironment.getApplication());
        // layout gives the view its 900 by 1200 bounds without measuring, matching the Size the
        // expectations use.
        view.layout(0, 0, 900, 1200);
        Size size = new Size(900, 1200);
        // Circle mode offsets the centre by 100dp converted with the device density, so the
        // expected y is 450 plus this pixel value, stroked by the view's paint.
        int radius = org.jetbrains.anko.DimensionsKt.dip(view.getContext(), 100);
        for (GridMode mode : GridMode.values()) {
            Rec expected = new Rec();
            switch (mode) {
                case GRID: new GridDrawer(expected, P, size).draw(); break;
                case CIRCLE: expected.calls.add("circle 450.0," + (450f + radius) + " r450.0 STROKE"); break;
                case SQUARE: new SquareDrawer(expected, P, size).draw(); break;
                case PERSPECTIVE: new PerspectiveDrawer(expected, P, size, PerspectiveAnchor.CENTER).draw(); break;
                case PERSPECTIVE2: new PerspectiveDrawer(expected, P, size, PerspectiveAnchor.BOTTOM).draw(); break;
                case PERSPECTIVE3: new PerspectiveDrawer(expected, P, size, PerspectiveAnchor.TOP).draw(); break;
                case EGIHTRATIO: new EighthRatioDrawer(expected, P, size).draw(); break;
                // NONE and SIZE leave the expectation empty, so onDraw must make no drawing calls
                // for them.
                default: break;
            }
            Rec c = new Rec();
            // The same view is reused for every mode; only the mode changes between draws.
            view.setGridMode(mode);
            view.onDraw(c);
            assertEquals(mode.name(), expected.calls, c.calls);
        }
    }
}
