// Stand-in for the crash-report kit handed to Fabric.with: does nothing.
package com.crashlytics.android;

public class Crashlytics {
}
