// Stand-in for the async context of AsyncKt's background tasks: holds (weakly) the receiver the task
// was started on.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {

    final WeakReference<T> receiver;

    AnkoAsyncContext(T receiver) {
        this.receiver = new WeakReference<>(receiver);
    }
}
