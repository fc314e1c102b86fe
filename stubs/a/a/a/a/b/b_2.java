// Stand-in for the gesture recognizers' base class: a recognizer fed with touches by the delegate
// (c_2), which calls its listener when it recognizes its gesture.
package a.a.a.a.b;

import android.view.MotionEvent;

public abstract class b_2 {

    b_3 listener;

    public void a(b_3 listener) {
        this.listener = listener;
    }

    /** Takes one touch event; true when this event completes the gesture. */
    abstract boolean c(MotionEvent event);

    public interface b_3 {
        void a(b_2 recognizer);
    }
}
