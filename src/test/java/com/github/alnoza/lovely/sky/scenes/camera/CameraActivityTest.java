/*
 * Runs CameraActivity under Robolectric and checks the filter it opens on, the filter list, swipe
 * gestures, and settings read back on return. Each test calls start, which sets the remember flag
 * and saved index before setup and waits until a filter name shows. The helpers name and config
 * read the shown filter name and the preview's filter string. swipe feeds touch events to the
 * preview. Saved preferences such as LastFilterIndex are read by the activity, so tests set and
 * assert on them directly.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.TestSupport;
import com.github.alnoza.lovely.sky.prefs.LastFilterIndex;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQuality;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.scenes.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.wysaid.view.CameraGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * The vignette step, which is on by default and ends the preview config.
     */
    private static final String VIGNETTE = " @vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";

    /**
     * Kept so tests can drive the activity through pause, stop, restart and destroy.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;

    /** Job 2: the camera opens on the remembered filter, or on the first one when remembering is off; it stays upright, so turning the device keeps the filter. */
    @Test
    public void opensOnRememberedOrFirstFilter() throws Exception {
        // Index 5 is Soft Sky 1 in the filter order.
        start(true, 5);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
        assertEquals("Soft Sky 1", name());
        // The preview config is exposure 0.0 in front, then the preset, then the default vignette.
        assertEquals("@adjust exposure 0.0 @pixblend overlay 0 0 128 255 25 @pixblend add 255 255 255 255 15"
                + " @adjust saturation 2" + VIGNETTE, config());
        // The first activity is torn down before a second is built.
        controller.pause().stop().destroy();
        start(false, 5);
        assertEquals("Original", name());
        // Original has an empty preset, leaving only the exposure step and the vignette.
        assertEquals("@adjust exposure 0.0 " + VIGNETTE, config());
        // With remembering off the saved index ends at 0, not left at 5.
        assertEquals(0, LastFilterIndex.instance.getIndex());
    }

    /** Job 3: the filter button opens the list, a row applies and remembers its filter, back closes the list first. */
    @Test
    public void filterListPicksFilterAndBackClosesIt() throws Exception {
        start(true, 0);
        RecyclerView list = (RecyclerView) activity.findCachedView(Ids.recyclerView);
        activity.findCachedView(Ids.filterButton).performClick();
        // The list opens with an animation, so the looper clock is run on before its visibility is
        // checked.
        TestSupport.runFor(1000);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
        // Position 3 is Blue Sky 2; clicking its item both applies it and saves index 3.
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Blue Sky 2", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.item).performClick();
        assertEquals("Blue Sky 2", name());
        assertEquals(3, LastFilterIndex.instance.getIndex());
        assertTrue(config().contains("@pixblend overlay 0 0 64 255 50"));
        // The first back only closes the open list; the second finishes the activity.
        activity.onBackPressed();
        TestSupport.runFor(1000);
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Job 4: swipes left/right step through the filters with wrap-around, up/down open/close the list, a tap is no swipe. */
    @Test
    public void swipesChangeFiltersAndToggleList() throws Exception {
        // Starts on index 19, the last of 20. A left swipe (dx −300) wraps to 0, Original, and a
        // second one reaches 1. Two right swipes go 1 → 0 → 19, back to Cloudy Sky 3.
        start(true, 19);
        swipe(-300, 0);
        assertEquals("Original", name());
        swipe(-300, 0);
        assertEquals(1, LastFilterIndex.instance.getIndex());
        swipe(300, 0);
        swipe(300, 0);
        assertEquals("Cloudy Sky 3", name());
        assertEquals(19, LastFilterIndex.instance.getIndex());
        // Up (dy −300) opens the list; down (dy 300) closes it after its animation.
        swipe(0, -300);
        TestSupport.runFor(1000);
        View list = activity.findCachedView(Ids.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        swipe(0, 300);
        TestSupport.runFor(1000);
        assertEquals(View.GONE, list.getVisibility());
        // A zero-length drag counts as a tap: index and list stay as they were.
        swipe(0, 0);
        TestSupport.runFor(1000);
        assertEquals(19, LastFilterIndex.instance.getIndex());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Job 7: the settings button opens SettingActivity; on return mirror and photo quality are read again. */
    @Test
    public void settingsChangesApplyOnReturn() throws Exception {
        // Known starting values, so the first checks see HIGH quality and no mirror.
        MirrorSelfyInfo.instance.setMirror(false);
        PhotoQualityInfo.instance.setQuality(PhotoQuality.HIGH);
        start(true, 0);
        CameraGLSurfaceView preview = (CameraGLSurfaceView) activity.findCachedView(Ids.cameraPreview);
        // HIGH gives a 3000 maximum picture size; MEDIUM gives 2000 below.
        assertEquals(3000, preview.getPictureMaxSize());
        shoot();
        assertFalse(preview.isShotMirror());
        settings(true, PhotoQuality.MEDIUM);
        assertEquals(2000, preview.getPictureMaxSize());
        shoot();
        assertTrue(preview.isShotMirror());
        assertTrue(preview.getShotConfig().endsWith(VIGNETTE));
        settings(true, PhotoQuality.LOW);
        shoot();
        // With LOW quality the shot carries no filter config.
        assertNull(preview.getShotConfig());
    }

    private void settings(boolean mirror, PhotoQuality quality) throws Exception {
        activity.findCachedView(Ids.settingButton).performClick();
        // The SettingActivity intent is only consumed, never launched; the preferences are set
        // directly in its place.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        MirrorSelfyInfo.instance.setMirror(mirror);
        PhotoQualityInfo.instance.setQuality(quality);
        // Going through restart and resume makes the activity read mirror and quality again on
        // return.
        controller.pause().stop().restart().start().resume();
        TestSupport.runFor(100);
    }

    private void shoot() throws Exception {
        // Counts broadcasts before the click; a new one marks the shot as saved, matching the
        // media-scan broadcasts CameraControlsTest checks.
        int sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        activity.findCachedView(Ids.shotButton).performClick();
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > sent);
    }

    private void start(boolean remember, int index) throws Exception {
        RememberLastFilter.instance.setRememberLastFilter(remember);
        LastFilterIndex.instance.setIndex(index);
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        // Setup returns before a filter name is shown, so this polls until one appears.
        TestSupport.waitUntil(() -> name().length() > 0);
    }

    /** Drags one finger across the preview by (dx, dy) from its centre: DOWN, MOVE, UP. */
    private void swipe(float dx, float dy) {
        View preview = activity.findCachedView(Ids.cameraPreview);
        // The start point is offset by half the drag so the gesture is centred: for dx −300 the
        // finger goes from centre +150 to the centre, then to centre −150.
        float x = preview.getWidth() / 2f - dx / 2, y = preview.getHeight() / 2f - dy / 2;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Event i sits at i/2 of the drag and 50 ms after the previous one, all sharing the
            // DOWN time t.
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x + dx * i / 2, y + dy * i / 2, 0);
            preview.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private String name() {
        return ((TextView) activity.findCachedView(Ids.filterNameTextView)).getText().toString();
    }

    private String config() {
        return ((CameraGLSurfaceView) activity.findCachedView(Ids.cameraPreview)).getFilterConfig();
    }
}
