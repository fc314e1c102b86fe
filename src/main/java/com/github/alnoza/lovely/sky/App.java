/*
 * Initializes the Kotpref preference library with the application context in Application.onCreate,
 * which runs before any activity, service or receiver is created.
 */
package com.github.alnoza.lovely.sky;

import android.app.Application;
import android.content.Context;

import com.chibatching.kotpref.Kotpref;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Kotpref kotpref = Kotpref.INSTANCE;
        Context applicationContext = getApplicationContext();
        kotpref.init(applicationContext);
    }
}
