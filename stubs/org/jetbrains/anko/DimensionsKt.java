// Stand-in for the dimension helpers: dip(ctx, dp) converts dp to px with the display density.
package org.jetbrains.anko;

import android.content.Context;

public final class DimensionsKt {

    public static int dip(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
