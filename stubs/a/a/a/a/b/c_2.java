// Stand-in for the gesture recognizers' delegate: holds the recognizers of a view, feeds them the
// view's touches and asks its callback (a_2) whether and when they may act.
package a.a.a.a.b;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private final List<b_2> recognizers = new ArrayList<>();
    private a_2 callback;

    public c_2(Object owner) {
    }

    public void a(a_2 callback) {
        this.callback = callback;
    }

    public void a(b_2 recognizer) {
        recognizers.add(recognizer);
    }

    /**
     * Feeds the touch to every recognizer the callback lets receive it. Returns true when a
     * recognizer recognized its gesture with this event (its listener has then been called).
     */
    public boolean a(View view, MotionEvent event) {
        b_2 first = null;
        for (b_2 recognizer : recognizers) {
            if (callback != null && !callback.c(recognizer)) {
                continue;
            }
            if (!recognizer.c(event) || callback != null && (!callback.b(recognizer)
                    || first != null && !callback.a(first, recognizer))) {
                continue;
            }
            if (first == null) {
                first = recognizer;
            }
            if (recognizer.listener != null) {
                recognizer.listener.a(recognizer);
            }
            if (callback != null) {
                callback.a(recognizer);
            }
        }
        return first != null;
    }

    /** Asked by the delegate about its recognizers. */
    public interface a_2 {
        /** The recognizer has recognized its gesture. */
        void a(b_2 recognizer);

        /** Whether the recognizer may begin, i.e. act on a gesture it has recognized. */
        boolean b(b_2 recognizer);

        /** Whether the recognizer should receive the touch. */
        boolean c(b_2 recognizer);

        /** Whether the recognizer may recognize together with one that already did on this touch. */
        boolean a(b_2 recognizer, b_2 other);
    }
}
