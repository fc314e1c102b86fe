/*
 * Exercises the camera screen's controls through the real CameraActivity and its
 * CameraGLSurfaceView preview under Robolectric. It covers shooting by button, volume keys and
 * timer, flash and camera switching, the grid overlay, tap to focus, and the vignette, exposure
 * and beautify adjustments. start fixes the shared preferences so every test begins on the first
 * filter with mirroring on and HIGH quality, then waits for the preview's filter config. Each
 * saved photo shows up as a broadcast on the application, so broadcasts() counts finished shots
 * and the waits poll it.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.TestSupport;
import com.github.alnoza.lovely.sky.prefs.LastFilterIndex;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQuality;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.widgets.GridMode;
import com.github.alnoza.lovely.sky.widgets.GridView;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.wysaid.view.CameraGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraControlsTest {

    /**
     * The default vignette step, which follows the exposure step in the preview config.
     */
    private static final String VIGNETTE = " @vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";

    private CameraActivity activity;
    private CameraGLSurfaceView preview;

    @Before
    public void start() throws Exception {
        RememberLastFilter.instance.setRememberLastFilter(false);
        LastFilterIndex.instance.setIndex(0);
        MirrorSelfyInfo.instance.setMirror(true);
        PhotoQualityInfo.instance.setQuality(PhotoQuality.HIGH);
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        preview = (CameraGLSurfaceView) activity.findCachedView(Ids.cameraPreview);
        // Tests read and change the preview's config, so they wait until the activity has set one.
        TestSupport.waitUntil(() -> preview.getFilterConfig() != null);
    }

    /** Job 5: the shot button and both volume keys save a JPEG under Pictures/Lovely and ask the media scanner for it. */
    @Test
    public void shotButtonAndVolumeKeysSaveJpeg() throws Exception {
        activity.findCachedView(Ids.shotButton).performClick();
        // Each trigger waits for its own broadcast before the next, so the count rises 1, 2, 3 in
        // order.
        TestSupport.waitUntil(() -> broadcasts().size() == 1);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        TestSupport.waitUntil(() -> broadcasts().size() == 2);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        TestSupport.waitUntil(() -> broadcasts().size() == 3);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Lovely");
        for (Intent intent : broadcasts()) {
            // Every shot asks the media scanner to scan one file by its file uri.
            assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", intent.getAction());
            assertEquals("file", intent.getData().getScheme());
            File file = new File(intent.getData().getPath());
            // Saved files sit directly in the Lovely folder of the public Pictures directory.
            assertEquals(dir, file.getParentFile());
            byte[] head = new byte[3];
            try (FileInputStream in = new FileInputStream(file)) {
                assertEquals(3, in.read(head));
            }
            // JPEG files start with these three bytes, so this checks the written format, not just
            // the name.
            assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head);
        }
        // A key other than volume is not taken as a shot: after 500 ms the count is still 3.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        TestSupport.runFor(500);
        assertEquals(3, broadcasts().size());
    }

    /** Job 5: the timer button cycles 3, 5, 10, 15 s and off; with 3 s the label counts 1, 2, 3 from the tap and the shot is taken at 3 s. */
    @Test
    public void timerCyclesAndDelaysShot() throws Exception {
        CircleButton timer = (CircleButton) activity.findCachedView(Ids.timerButton);
        int[] icons = {R.drawable.timer_3s_icon, R.drawable.timer_5s_icon, R.drawable.timer_10s_icon,
            R.drawable.timer_15s_icon, R.drawable.timer_off_icon};
        for (int i = 0; i < 5; i++) {
            timer.performClick();
            assertEquals(icons[i], timer.getIconResource());
            // values()[(i + 1) % 5] means TimerMode's first constant is the off mode. The first
            // click gives values()[1] with the 3 s icon, and the fifth wraps to values()[0], off.
            assertEquals(CameraActivity.TimerMode.values()[(i + 1) % 5], activity.getTimerMode());
        }
        // A sixth click selects 3 s again.
        timer.performClick();
        TextView count = (TextView) activity.findCachedView(Ids.countTextView);
        activity.findCachedView(Ids.shotButton).performClick();
        // A second press during the countdown doesn't start another shot: after the later waits
        // exactly one broadcast exists.
        activity.findCachedView(Ids.shotButton).performClick();
        TestSupport.runFor(50);
        assertEquals(View.VISIBLE, count.getVisibility());
        // At 50 ms the label reads 1. At 2050 ms it reads 3 and nothing is saved yet. At 3050 ms
        // the label is gone and the shot follows.
        assertEquals("1", count.getText().toString());
        TestSupport.runFor(2000);
        assertEquals("3", count.getText().toString());
        assertEquals(0, broadcasts().size());
        TestSupport.runFor(1000);
        assertEquals(View.GONE, count.getVisibility());
        TestSupport.waitUntil(() -> broadcasts().size() == 1);
        TestSupport.runFor(2000);
        assertEquals(1, broadcasts().size());
    }

    /** Job 6: flash cycles off, on, torch, auto on the back camera only; switching camera resets it to off. */
    @Test
    public void flashCyclesOnBackCameraAndSwitchResetsIt() {
        CircleButton flash = (CircleButton) activity.findCachedView(Ids.flashButton);
        View switchCamera = activity.findCachedView(Ids.switchCameraButton);
        // Flash starts off, so four clicks step on, torch, auto and back to off.
        String[] modes = {"on", "torch", "auto", "off"};
        int[] icons = {R.drawable.flash_on_icon, R.drawable.flash_torch_icon, R.drawable.flash_auto_icon, R.drawable.flash_off_icon};
        for (int i = 0; i < 4; i++) {
            flash.performClick();
            assertEquals(modes[i], preview.getFlashMode());
            assertEquals(icons[i], flash.getIconResource());
        }
        // Two more clicks leave flash on torch before the switch to the front camera.
        flash.performClick();
        flash.performClick();
        switchCamera.performClick();
        assertFalse(preview.isBackCamera());
        assertEquals(R.drawable.flash_off_icon, flash.getIconResource());
        // On the front camera the click keeps flash off.
        flash.performClick();
        assertEquals("off", preview.getFlashMode());
        assertEquals(R.drawable.flash_off_icon, flash.getIconResource());
        switchCamera.performClick();
        assertTrue(preview.isBackCamera());
        flash.performClick();
        // Back on the rear camera one click gives on, so the switch reset the mode to off rather
        // than keeping torch.
        assertEquals("on", preview.getFlashMode());
    }

    /** Job 6: the grid button shows the overlay and cycles its eight modes and icons; the grid mode draws its lines. */
    @Test
    public void gridButtonCyclesOverlay() throws Exception {
        CircleButton button = (CircleButton) activity.findCachedView(Ids.gridButton);
        GridView grid = (GridView) activity.findCachedView(Ids.gridView);
        int[] icons = {R.drawable.grid_grid_icon, R.drawable.grid_circle_icon, R.drawable.grid_square_icon,
            R.drawable.grid_center_x_icon, R.drawable.grid_top_x_icon, R.drawable.grid_bottom_x_icon,
            R.drawable.grid_8_ratio_icon, R.drawable.grid_off_icon};
        for (int i = 0; i < 8; i++) {
            button.performClick();
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(icons[i], button.getIconResource());
            // As with the timer, the enum's first value is the off mode. Click one gives
            // values()[1] with the grid icon; click eight wraps to values()[0] with the off icon.
            assertEquals(GridMode.values()[(i + 1) % 8], grid.getGridMode());
            if (i == 0) {
                // The looper runs first so the overlay has a laid-out size before it is drawn; the
                // grid mode draws four lines.
                TestSupport.runFor(100);
                assertEquals(4, linesDrawn(grid));
            }
        }
        // After the eighth click the overlay stays visible but, in the off mode, draws no line.
        assertEquals(0, linesDrawn(grid));
    }

    /** Job 6: a tap focuses at the normalised point and shows the circle there; with auto-focus off a tap doesn't focus. */
    @Test
    public void tapFocusesUnlessAutoFocusOff() throws Exception {
        View circle = activity.findCachedView(Ids.focusCircleView);
        CircleButton autoFocus = (CircleButton) activity.findCachedView(Ids.autoFucusButton);
        float w = preview.getWidth(), h = preview.getHeight();
        // Tapping at (w/2, h/4) gives a focus point of (0.5, 0.25): each coordinate divided by the
        // preview's size.
        tap(w / 2, h / 4);
        assertEquals(0.5f, preview.getFocusX(), 1e-4);
        assertEquals(0.25f, preview.getFocusY(), 1e-4);
        assertEquals(View.VISIBLE, circle.getVisibility());
        // the first circle is centred on the touch point
        float size = circle.getLayoutParams().width;
        // The circle's top-left is the touch point less half its width, within one pixel.
        assertEquals(w / 2 - size / 2, circle.getX(), 1);
        assertEquals(h / 4 - size / 2, circle.getY(), 1);
        TestSupport.runFor(1000);
        assertEquals(View.GONE, circle.getVisibility());
        // Turning auto-focus off also cancels it on the preview.
        autoFocus.performClick();
        assertEquals(R.drawable.auto_focus_off_icon, autoFocus.getIconResource());
        assertTrue(preview.isAutoFocusCancelled());
        tap(w / 4, h / 2);
        // The tap at (w/4, h/2) doesn't move focus: x is still 0.5 from the first tap.
        assertEquals(0.5f, preview.getFocusX(), 1e-4);
        assertEquals(View.GONE, circle.getVisibility());
        autoFocus.performClick();
        assertEquals(R.drawable.auto_focus_on_icon, autoFocus.getIconResource());
        tap(w / 4, h / 2);
        // With auto-focus back on the same tap focuses at (0.25, 0.5).
        assertEquals(0.25f, preview.getFocusX(), 1e-4);
        assertEquals(0.5f, preview.getFocusY(), 1e-4);
    }

    /** Job 6: vignette button and exposure/beautify sliders change icon and preview config; the shot takes the same config. */
    @Test
    public void vignetteExposureAndBeautifyAdjustConfig() throws Exception {
        CircleButton vignette = (CircleButton) activity.findCachedView(Ids.vinettButton);
        // Vignette starts on, so the first click turns it off and leaves only the exposure step
        // with its trailing space.
        vignette.performClick();
        assertEquals(R.drawable.vinett_off_icon, vignette.getIconResource());
        assertEquals("@adjust exposure 0.0 ", preview.getFilterConfig());
        vignette.performClick();
        assertEquals(R.drawable.vinett_icon, vignette.getIconResource());
        assertEquals("@adjust exposure 0.0 " + VIGNETTE, preview.getFilterConfig());

        SeekBar exposure = (SeekBar) activity.findCachedView(Ids.exposureSeekBar);
        activity.findCachedView(Ids.exposureButton).performClick();
        TestSupport.runFor(100);
        assertEquals(View.VISIBLE, exposure.getVisibility());
        // The bar starts at 500, its middle, which gives exposure 0.0; the top end gives 1.8 and
        // the bottom −1.8.
        assertEquals(500, exposure.getProgress());
        touch(exposure, 1f);
        assertEquals("@adjust exposure 1.8 " + VIGNETTE, preview.getFilterConfig());
        // A touch at 0.53 of the length lands on 500, back at exposure 0.0.
        touch(exposure, 0.53f);
        assertEquals(500, exposure.getProgress());
        assertEquals("@adjust exposure 0.0 " + VIGNETTE, preview.getFilterConfig());
        touch(exposure, 0f);
        assertEquals("@adjust exposure -1.8 " + VIGNETTE, preview.getFilterConfig());
        activity.findCachedView(Ids.exposureButton).performClick();
        assertEquals(View.GONE, exposure.getVisibility());

        SeekBar beautify = (SeekBar) activity.findCachedView(Ids.beautifySeekBar);
        activity.findCachedView(Ids.beautifyButton).performClick();
        TestSupport.runFor(100);
        assertEquals(View.VISIBLE, beautify.getVisibility());
        touch(beautify, 0.25f);
        // Beautify at 0.25 adds nothing; at 0.4 the beautify step is appended after the vignette.
        assertEquals("@adjust exposure -1.8 " + VIGNETTE, preview.getFilterConfig());
        touch(beautify, 0.4f);
        String config = "@adjust exposure -1.8 " + VIGNETTE + " @beautify face 0.4 720 1280";
        assertEquals(config, preview.getFilterConfig());
        activity.findCachedView(Ids.shotButton).performClick();
        // The shot uses the preview's config and the mirror flag set in start.
        assertEquals(config, preview.getShotConfig());
        assertTrue(preview.isShotMirror());
        // Waits for the save broadcast so the test ends with the shot finished.
        TestSupport.waitUntil(() -> broadcasts().size() == 1);
    }

    private List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and point with no move between, so the preview sees a tap
        // rather than a drag.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            preview.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Touches the upright bar at the fraction of its length from the bottom, as a finger would: DOWN, UP. */
    private static void touch(SeekBar bar, float fraction) {
        // The track length is the height less the left and right padding. Example: height 500 with
        // paddings of 20 gives length 460. Fraction 0.5 then puts y at 500 − 20 − 230 = 250;
        // fraction 0 gives height − paddingLeft and fraction 1 gives paddingRight.
        float length = bar.getHeight() - bar.getPaddingLeft() - bar.getPaddingRight();
        float y = bar.getHeight() - bar.getPaddingLeft() - fraction * length;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Draws the view as Android would and counts the lines it draws. */
    private static int linesDrawn(View view) {
        // A one-element array lets the anonymous Canvas raise the count.
        int[] lines = {0};
        // Only drawLine calls are counted, and the override draws nothing, so other shapes add
        // nothing to the count.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        });
        return lines[0];
    }
}
