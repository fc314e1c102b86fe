/*
 * Drives SplashActivity under Robolectric through its runtime-permission flow. Each test builds
 * the activity with setup(), which runs it through create, start and resume, and reads the
 * permission request the activity made from its shadow. answer() then delivers one result code for
 * every requested permission and idles the main looper so that posted work runs.
 * startedComponent() drains the shadow's queue of started activities to tell whether the camera
 * screen was launched. confirmDialog() checks that the latest alert is the showing permissions
 * dialog.
 */
package com.github.alnoza.lovely.sky.scenes.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.github.alnoza.lovely.sky.scenes.camera.CameraActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The permissions in the order the splash must request them; the first test compares them with
     * the request as lists, so order matters.
     */
    private static final String[] PERMS = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /** Start: the splash asks for camera and storage; granting opens the camera and closes the splash. */
    @Test
    public void grantOpensCamera() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The shadow records each requestPermissions call, so the request made during setup must
        // already be here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMS), Arrays.asList(request.requestedPermissions));
        // No intent with a component has been started before the answer; component-less intents
        // are skipped by startedComponent.
        assertNull(startedComponent(activity));
        // Granting on the application shadow as well as in the result array means any later
        // permission check by the activity also sees them held.
        shadowOf(activity.getApplication()).grantPermissions(PERMS);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(CameraActivity.class.getName(), startedComponent(activity));
        assertTrue(activity.isFinishing());
    }

    /** Start: with the permissions already held the splash goes straight on to the camera. */
    @Test
    public void heldPermissionsGoStraightOn() {
        // Granted before the activity is built, so its check during setup passes and no request is
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(CameraActivity.class.getName(), startedComponent(activity));
        assertTrue(activity.isFinishing());
    }

    /** Start: a refusal shows the permission dialog, whose Confirm asks again. */
    @Test
    public void refusalShowsDialogThatAsksAgain() {
        // Making the package manager report that a rationale should be shown for each permission
        // turns the denial into an ordinary refusal, so the dialog appears instead of settings.
        for (String p : PERMS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        answer(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = confirmDialog();
        // Showing the dialog alone must not ask again: the last request is still the very same
        // object.
        assertSame(first, shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work may be posted to the main looper, so idling runs it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A new request object proves that Confirm asked for the permissions again.
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertNull(startedComponent(activity));
        assertFalse(activity.isFinishing());
    }

    /** Start: a refusal for good opens the app's settings, and coming back from them asks again. */
    @Test
    public void refusalForGoodOpensSettingsThenAsksAgain() {
        // No rationale is set here, so the denial below is taken as a refusal for good.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        answer(activity, PackageManager.PERMISSION_DENIED);
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings;
        // Skips started activities until the one with the app-details settings action; if settings
        // never starts, settings becomes null and the test fails with a NullPointerException.
        do {
            settings = shadow.getNextStartedActivityForResult();
        } while (!"android.settings.APPLICATION_DETAILS_SETTINGS".equals(settings.intent.getAction()));
        // The data URI names this app's own package: "package:" followed by the package name.
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        ShadowActivity.PermissionsRequest before = shadow.getLastRequestedPermission();
        // A result with a request code one above the settings request must be ignored, so the last
        // request stays the same object.
        shadow.callOnActivityResult(settings.requestCode + 1, Activity.RESULT_CANCELED, null);
        assertSame(before, shadow.getLastRequestedPermission());
        // receiveResult matches the started intent and delivers its own request code; even a
        // cancel from settings must trigger a fresh request.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertNotSame(before, shadow.getLastRequestedPermission());
        assertFalse(activity.isFinishing());
    }

    /**
     * Answers the latest request as if the user chose the same for every permission, for example
     * three PERMISSION_DENIED codes for this three-permission request. It then idles the main
     * looper so that dialogs or follow-up requests posted by the activity exist before the
     * assertions.
     */
    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog confirmDialog() {
        // The title is read through the shadow because AlertDialog offers no getter for it; the
        // checks fail if the latest dialog is not this one or is already dismissed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permissions needed", shadowOf(dialog).getTitle().toString());
        assertEquals("Confirm", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    /** The next started activity's class, skipping the permission controller's intent. */
    private static String startedComponent(Activity activity) {
        Intent intent;
        do {
            // Each call removes an intent from the shadow's queue, so a check consumes what it
            // reads; the loop returns null once the queue is empty.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
