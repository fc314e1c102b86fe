/*
 * Drives the app from its launch intent through each activity it starts, one after another, under
 * Robolectric with native graphics. Each pass builds the activity from the intent's component and
 * lets the main looper run. It answers a pending permission request with a full grant, then
 * records the screen. It then takes the next explicit intent that activity started, and the walk
 * stops when none is left.
 */
package com.github.alnoza.lovely.sky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android does, under Robolectric: the launcher intent opens SplashActivity, the user
 * grants the permissions it asks for, and each activity started in turn is opened. For each screen it
 * prints the activity's name and the texts it shows, and saves a PNG under target/screens/.
 * Not part of the default test run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Null when the package declares no launcher activity, and then the loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The component's class is loaded by name and must be an Activity subclass, or
            // asSubclass throws ClassCastException.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            ShadowActivity shadow = shadowOf(activity);
            // Only the most recent request is answered; an earlier request from the same activity
            // gets no reply.
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null) {
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // The grant result is handed to the activity directly, and the looper then runs
                // again for whatever it triggers.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                settle();
            }
            show(activity);
            // Intents without a component are skipped. Only the current activity's started intents
            // are examined, so an activity that starts nothing ends the walk.
            do {
                intent = shadow.getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds: 20 × 20 ms of real sleep lets background threads progress, while 20 × 100
        // ms moves the main looper clock on by 2 s in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a screen reached twice overwrites its
        // earlier file.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file);
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
