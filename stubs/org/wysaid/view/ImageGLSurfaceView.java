// Stand-in for the GL filter library's image view: a plain view that shows its bitmap fitted (unfiltered) and keeps
// the filter config handed to it.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface c_2 {
        void a(Bitmap bitmap);
    }

    private Bitmap bitmap;
    private String config;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            float s = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * s, h = bitmap.getHeight() * s;
            float l = (getWidth() - w) / 2, t = (getHeight() - h) / 2;
            canvas.drawBitmap(bitmap, null, new RectF(l, t, l + w, t + h), null);
        }
    }

    public void setDisplayMode(DisplayMode mode) {
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setFilterWithConfig(String config) {
        this.config = config;
    }

    public String getFilterConfig() {
        return config;
    }

    /** Calls back at once, on the calling thread, with a copy of the current bitmap (null when there is none). */
    public void a(c_2 callback) {
        callback.a(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true));
    }

    public int getImageWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getImageheight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
