// Stand-in for the background-task helper: a(...) is the shape of Kotlin's doAsync$default (the
// callers pass a null exception handler, the task, mask 1 and a null marker); it runs the task
// with an a_2 context on a new background thread and returns its Future.
package org.jetbrains.anko;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {

    public static <T> Future<Unit> a(T receiver, Function1<? super Throwable, Unit> exceptionHandler,
            final Function1<? super a_2<T>, Unit> task, int mask, Object marker) {
        final a_2<T> context = new a_2<>(receiver);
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
