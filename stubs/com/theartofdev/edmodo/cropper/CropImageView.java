// Stand-in for the image cropper view: shows an image that can be rotated and flipped, and crops it to the largest
// centred rectangle of the chosen aspect ratio (the whole image when the ratio is free).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Each rotation or flip is added to one cumulative matrix, and the shown bitmap is rebuilt from
 * the source through it. The crop window is fixed at the centre, whereas the library lets the user
 * drag and resize it.
 */
public class CropImageView extends ImageView {
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Matrix transform = new Matrix();
    private final Paint paint = new Paint();
    private Bitmap source, shown;
    private int ratioW, ratioH;
    private boolean overlay = true;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Decodes the image on a background thread and shows it from the main looper. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                // Decodes at full size, where the library samples large images down as it loads
                // them.
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                }
                final Bitmap bitmap = decoded;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        refresh();
    }

    private void refresh() {
        shown = source == null ? null
                : Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), transform, true);
        super.setImageBitmap(shown);
    }

    public void setShowCropOverlay(boolean show) {
        overlay = show;
        invalidate();
    }

    public void a() {
        a(0, 0);
    }

    public void a(int w, int h) {
        ratioW = w;
        ratioH = h;
        invalidate();
    }

    public void a(int degrees) {
        transform.postRotate(degrees);
        refresh();
    }

    public void c() {
        transform.postScale(-1, 1);
        refresh();
    }

    public void d() {
        transform.postScale(1, -1);
        refresh();
    }

    public void b() {
        ratioW = ratioH = 0;
        transform.reset();
        refresh();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** The crop window on the shown image: the largest centred rectangle of the ratio, or all of it. */
    private RectF window() {
        float w = shown.getWidth(), h = shown.getHeight(), cw = w, ch = h;
        if (ratioW > 0 && ratioH > 0) {
            if (w * ratioH > h * ratioW) {
                cw = h * ratioW / ratioH;
            } else {
                ch = w * ratioH / ratioW;
            }
        }
        float l = Math.round((w - cw) / 2), t = Math.round((h - ch) / 2);
        return new RectF(l, t, l + Math.round(cw), t + Math.round(ch));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay && shown != null) {
            RectF r = window();
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(r, paint);
        }
    }

    /** Crops at once and hands the result (null bitmap without an image) to the listener from the main looper. */
    public void getCroppedImageAsync() {
        Bitmap cropped = null;
        if (shown != null) {
            RectF r = window();
            // Crops on the calling thread and posts only the listener call, whereas the library
            // crops in a background task.
            cropped = Bitmap.createBitmap(shown, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
        }
        final CropResult result = new CropResult(cropped);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, result);
                }
            }
        });
    }
}
