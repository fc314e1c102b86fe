// Stand-in for the GL filter library's camera preview: a plain view that keeps the camera settings as state,
// draws its clear colour and the filter config, and "shoots" a blank bitmap of the preset size.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike a GLSurfaceView it has no surface or render thread, so the surface and lifecycle methods
 * below do little or nothing.
 */
public class CameraGLSurfaceView extends View {
    public interface OnCreateCallback {
        void onCreated(boolean success);
    }

    public interface OnSwitchCameraCallback {
        void onSwitched();
    }

    public interface e {
    }

    public interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public class CameraInstance {
        public void a(String focusMode) {
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CameraInstance camera = new CameraInstance();
    private int clearColor = Color.BLACK;
    private OnCreateCallback createCallback;
    private OnSwitchCameraCallback switchCallback;
    private boolean back = true;
    private boolean autoFocusCancelled;
    private String flashMode = "off";
    private String config;
    private String shotConfig;
    private int presetWidth = 640, presetHeight = 480, pictureMaxSize;
    private float focusX = -1, focusY = -1;
    private boolean shotMirror;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(clearColor);
        if (config != null) {
            canvas.drawText(config, 8, getHeight() / 2f, paint);
        }
    }

    public void a(float r, float g, float b, float a) {
        clearColor = Color.argb(Math.round(a * 255), Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
        invalidate();
    }

    public void setFitFullView(boolean fit) {
    }

    public void a(boolean b) {
    }

    public void a(int w, int h) {
        presetWidth = w;
        presetHeight = h;
    }

    /**
     * Does nothing here, as does setZOrderMediaOverlay below; on a SurfaceView both change where
     * the surface stacks against the window.
     */
    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean overlay) {
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        createCallback = callback;
    }

    public void setOnSwitchCameraCallback(OnSwitchCameraCallback callback) {
        switchCallback = callback;
    }

    /** The stand-in camera "opens" here: the create callback gets true, posted to the main looper. */
    public void onResume() {
        final OnCreateCallback callback = createCallback;
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onCreated(true);
                }
            });
        }
    }

    /**
     * Does nothing, where GLSurfaceView.onPause pauses the render thread.
     */
    public void onPause() {
    }

    public void a(e callback) {
    }

    /** Whether the back camera is in use. */
    public boolean a() {
        return back;
    }

    public void c() {
        back = !back;
        flashMode = "off";
        if (switchCallback != null) {
            switchCallback.onSwitched();
        }
    }

    public void a(String flashMode) {
        this.flashMode = flashMode;
    }

    public void d() {
        autoFocusCancelled = true;
    }

    public void a(float x, float y, final Camera.AutoFocusCallback callback) {
        focusX = x;
        focusY = y;
        autoFocusCancelled = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                // Always reports success with a null Camera, where android.hardware.Camera's
                // autofocus passes the camera and the real outcome.
                callback.onAutoFocus(true, null);
            }
        });
    }

    public CameraInstance b() {
        return camera;
    }

    public void setFilterWithConfig(String config) {
        this.config = config;
        invalidate();
    }

    public void a(double ratio, int maxSize, boolean b) {
        pictureMaxSize = maxSize;
    }

    public void takePicture(TakePictureCallback callback) {
        takePicture(callback, null, null, 1.0f, false, 0);
    }

    /** Calls back at once, on the calling thread, with a blank ARGB_8888 bitmap of the preset size. */
    public void takePicture(TakePictureCallback callback, Object shutter, String config, float intensity, boolean mirror, int orientation) {
        shotConfig = config;
        shotMirror = mirror;
        callback.onPictureTaken(Bitmap.createBitmap(presetWidth, presetHeight, Bitmap.Config.ARGB_8888));
    }

    public String getFilterConfig() {
        return config;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public boolean isBackCamera() {
        return back;
    }

    public boolean isAutoFocusCancelled() {
        return autoFocusCancelled;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public int getPictureMaxSize() {
        return pictureMaxSize;
    }

    public String getShotConfig() {
        return shotConfig;
    }

    public boolean isShotMirror() {
        return shotMirror;
    }
}
