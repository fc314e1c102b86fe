/*
 * Measures GridSpacingDecoration's insets on a real RecyclerView with three columns, spacing 30
 * and six items, once with outer edges and once without.
 */
package com.github.alnoza.lovely.sky.scenes.album;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.github.alnoza.lovely.sky.decoration.GridSpacingDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    /** The grid's gaps, three columns of spacing 30: with and without outer edges, first row vs later rows. */
    @Test
    public void offsetsPerColumnAndRow() {
        // Rows are adapter positions 0 to 5 as left, top, right, bottom. With edges: left is 30,
        // 20, 10 and right 10, 20, 30 by column; top is 30 on the first row only; bottom is always
        // 30. Without edges: left is 0, 10, 20 and right 20, 10, 0; top is 30 from the second row
        // on; bottom is 0.
        check(true, new int[][] {{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30},
                {30, 0, 10, 30}, {20, 0, 20, 30}, {10, 0, 30, 30}});
        check(false, new int[][] {{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0},
                {0, 30, 20, 0}, {10, 30, 10, 0}, {20, 30, 0, 0}});
    }

    /** Lays out six items in a real three-column grid and reads each child's insets (left, top, right, bottom). */
    private static void check(boolean includeEdge, int[][] expected) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager lm = new GridLayoutManager(rv.getContext(), 3);
        rv.setLayoutManager(lm);
        rv.addItemDecoration(new GridSpacingDecoration(3, 30, includeEdge));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(parent.getContext());
                // Items are 100 high in a 1000 high list, so both rows are laid out and all six
                // children exist.
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(v) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 6; }
        });
        // Exactly 300 wide, which gives each of the three columns 100 pixels.
        rv.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 1000);
        assertEquals(6, rv.getChildCount());
        for (int i = 0; i < 6; i++) {
            View child = rv.getChildAt(i);
            Rect r = new Rect();
            lm.calculateItemDecorationsForChild(child, r);
            // Expected values are picked by adapter position, not child index, so the children's
            // order in the view doesn't matter.
            int[] e = expected[rv.getChildAdapterPosition(child)];
            assertEquals(new Rect(e[0], e[1], e[2], e[3]), r);
        }
    }
}
