// Stand-in for the analytics SDK: sends nothing, keeps the names of the logged events.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers instance = new Answers();
    private final List<String> events = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        events.add(event.name);
    }

    public List<String> getEvents() {
        return events;
    }
}
