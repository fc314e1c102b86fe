/*
 * Keeps the Activity given at construction; applyFilter passes a new, empty CGENativeLibrary.a_2
 * subclass instance and null to CGENativeLibrary.a.
 */
package com.github.alnoza.lovely.sky.gpu;

import android.app.Activity;

import org.wysaid.nativePort.CGENativeLibrary;

public class NativeFilterLauncher {
    Activity activity = null;

    public NativeFilterLauncher(Activity activity) {
        this.activity = activity;
    }

    public void applyFilter() {
        CGENativeLibrary.a(new CGENativeLibrary.a_2() {
        }, null);
    }
}
