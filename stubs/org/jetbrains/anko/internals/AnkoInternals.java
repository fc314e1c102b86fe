// Stand-in for the activity-start helper: starts an activity with the pairs as Intent extras.
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    public static void internalStartActivity(Context ctx, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            // String, Integer, Long, Boolean, Double... are Serializable; Bundle's typed getters
            // read them back as such.
            if (value instanceof Parcelable) {
                intent.putExtra(param.getFirst(), (Parcelable) value);
            } else {
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        ctx.startActivity(intent);
    }
}
