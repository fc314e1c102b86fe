/*
 * Queues Kotlin functions onto the main thread. post wraps each one in a MainThreadTask and posts
 * it to a Handler on the main Looper, so it runs later, even when post is called from that thread.
 */
package com.github.alnoza.lovely.sky.threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Main thread task
 */
public final class MainThread {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Post task on main thread
     */
    public static final void post(final Object receiver, final kotlin.jvm.functions.Function0<Unit> runnable) {
        Intrinsics.checkParameterIsNotNull(runnable, "runnable");
        mainHandler.post(new MainThreadTask(runnable));
    }

}
