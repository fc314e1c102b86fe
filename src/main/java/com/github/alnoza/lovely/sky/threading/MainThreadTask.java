package com.github.alnoza.lovely.sky.threading;

import kotlin.c.b.j;

/**
 * Runnable task for running on Main thread
 */
final class MainThreadTask implements Runnable {
    /**
     * Held until the Handler runs this task on the main thread; each post gets its own task.
     */
    final private kotlin.c.a.a_2 action;

    MainThreadTask(kotlin.c.a.a_2 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        j.a(action.a(), "invoke(...)");
    }
}
