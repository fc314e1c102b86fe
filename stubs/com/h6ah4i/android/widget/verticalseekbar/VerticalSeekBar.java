// Stand-in for the vertical seek bar widget: a SeekBar drawn upright (minimum at the bottom) whose vertical touches
// set the progress and reach the listener as user changes.
package com.h6ah4i.android.widget.verticalseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The bar is always drawn with a fixed quarter turn and its minimum at the bottom, whereas the
 * library's vertical seek bar can be set to turn either way.
 */
public class VerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener listener;
    private boolean touching;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                boolean user = fromUser || touching;
                touching = false;
                l.onProgressChanged(bar, progress, user);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                l.onStartTrackingTouch(bar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                l.onStopTrackingTouch(bar);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (listener != null) {
                listener.onStartTrackingTouch(this);
            }
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The drawn bar runs from its left padding at the bottom to its right padding at the top.
            float length = getHeight() - getPaddingLeft() - getPaddingRight();
            float f = (getHeight() - getPaddingLeft() - event.getY()) / length;
            touching = true;
            setProgress(Math.round(Math.max(0, Math.min(1, f)) * getMax()));
            touching = false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            if (listener != null) {
                listener.onStopTrackingTouch(this);
            }
        }
        return true;
    }
}
