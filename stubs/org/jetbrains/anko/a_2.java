// Stand-in for the async context of b_2's background tasks: holds (weakly) the receiver the task
// was started on.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class a_2<T> {

    final WeakReference<T> receiver;

    a_2(T receiver) {
        this.receiver = new WeakReference<>(receiver);
    }
}
