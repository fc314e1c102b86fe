/*
 * Sets per-item offsets for a grid list so that columns of spanCount items get even gaps of
 * spacing pixels, with or without an outer border; the column is the adapter position modulo
 * spanCount.
 */
package com.github.alnoza.lovely.sky.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
	private final boolean includeEdge;
	private final int spacing;
	private final int spanCount;

	public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge)
	{
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		Intrinsics.checkParameterIsNotNull(outRect, "outRect");
		Intrinsics.checkParameterIsNotNull(view, "view");
		Intrinsics.checkParameterIsNotNull(parent, "parent");
		Intrinsics.checkParameterIsNotNull(state, "state");

		int position = parent.getChildAdapterPosition(view);
		int column = position % spanCount;

		if (this.includeEdge)
		{
			// A cell's right offset plus its right neighbour's left offset always adds to spacing;
			// with spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
			// 10/30.
			outRect.left = this.spacing - column * this.spacing / this.spanCount;
			outRect.right = (column + 1) * this.spacing / this.spanCount;
			
			if (position < this.spanCount) {
				outRect.top = this.spacing;
			}
			outRect.bottom = this.spacing;
		} else {
			// Without edges the outer sides get 0: for 3 columns and spacing 30, left/right are
			// 0/20, 10/10 and 20/0.
			outRect.left = column * this.spacing / this.spanCount;
			outRect.right = this.spacing - ((column + 1) * this.spacing / this.spanCount);
			if (position >= this.spanCount) {
					outRect.top = this.spacing;
			}
		}
	}
}
