// Stand-in for the dimension helpers: a(ctx, dp) converts dp to px with the display density.
package org.jetbrains.anko;

import android.content.Context;

public final class e {

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
