/*
 * Adapts a Kotlin Function0 to Runnable for MainThread's Handler; run invokes the function and
 * throws IllegalStateException if it returns null.
 */
package com.github.alnoza.lovely.sky.threading;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable task for running on Main thread
 */
final class MainThreadTask implements Runnable {
    final private kotlin.jvm.functions.Function0 action;

    MainThreadTask(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(action.invoke(), "invoke(...)");
    }
}
