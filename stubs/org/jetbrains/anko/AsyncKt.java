// Stand-in for Anko's background-task helper: doAsync$default is doAsync with Kotlin's default arguments (the
// callers pass a null exception handler, the task, mask 1 and a null marker); it runs the task with an
// AnkoAsyncContext on a new background thread and returns its Future.
package org.jetbrains.anko;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {

    public static <T> Future<Unit> doAsync$default(T receiver, Function1<? super Throwable, Unit> exceptionHandler,
            final Function1<? super AnkoAsyncContext<T>, Unit> task, int mask, Object marker) {
        final AnkoAsyncContext<T> context = new AnkoAsyncContext<>(receiver);
        FutureTask<Unit> future = new FutureTask<>(new Callable<Unit>() {
            @Override
            public Unit call() {
                return task.invoke(context);
            }
        });
        new Thread(future).start();
        return future;
    }
}
