// Stand-in for the analytics SDK's custom event.
package com.crashlytics.android.answers;

public class CustomEvent {
    public CustomEvent(String name) {
    }
}
