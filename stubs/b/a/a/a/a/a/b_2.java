// Stand-in for a repeating timer: calls its tick on the main thread as soon as a() starts it, then
// every ms milliseconds, until b() stops it.
package b.a.a.a.a.a;

import android.os.Handler;
import android.os.Looper;

public class b_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int ms;
    private final Runnable tick;

    public b_2(int ms, final a_2 tick) {
        this.ms = ms;
        this.tick = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, b_2.this.ms);
                tick.a(b_2.this);
            }
        };
    }

    public void a() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void b() {
        handler.removeCallbacks(tick);
    }

    public interface a_2 {
        void a(b_2 timer);
    }
}
