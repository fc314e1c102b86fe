// Stand-in for the analytics SDK's custom event: just its name.
package com.crashlytics.android.answers;

public class CustomEvent {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
