// Stand-in for the swipe gesture recognizer: one touch sequence with the required number of
// fingers that moves mostly along one axis, farther than 50dp, in one of the allowed directions
// (bits: 2 right, 4 left, 8 up, 16 down).
package a.a.a.a.b;

import android.content.Context;
import android.view.MotionEvent;

public class d_2 extends b_2 {

    private final float minDistance;
    private int directions = 2 | 4 | 8 | 16;
    private int touches = 1;
    private int pointerId = -1;
    private int maxPointers;
    private float startX, startY, lastX, lastY;

    public d_2(Context context) {
        minDistance = 50 * context.getResources().getDisplayMetrics().density;
    }

    public void a(int direction) {
        directions = direction;
    }

    public void b(int touches) {
        this.touches = touches;
    }

    @Override
    boolean c(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pointerId = event.getPointerId(0);
            startX = lastX = event.getX();
            startY = lastY = event.getY();
            maxPointers = 1;
            return false;
        }
        if (pointerId < 0) {
            return false;
        }
        maxPointers = Math.max(maxPointers, event.getPointerCount());
        int index = event.findPointerIndex(pointerId);
        if (index >= 0) {
            lastX = event.getX(index);
            lastY = event.getY(index);
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pointerId = -1;
        }
        if (action != MotionEvent.ACTION_UP) {
            return false;
        }
        pointerId = -1;
        float dx = lastX - startX, dy = lastY - startY;
        int direction;
        if (Math.abs(dx) > 2 * Math.abs(dy) && Math.abs(dx) > minDistance) {
            direction = dx > 0 ? 2 : 4;
        } else if (Math.abs(dy) > 2 * Math.abs(dx) && Math.abs(dy) > minDistance) {
            direction = dy < 0 ? 8 : 16;
        } else {
            return false;
        }
        return maxPointers == touches && (directions & direction) != 0;
    }
}
