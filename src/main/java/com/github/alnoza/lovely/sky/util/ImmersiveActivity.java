/*
 * Base activity that hides the system bars on every resume and starts Crashlytics crash reporting.
 * It also offers helpers to run an action on the main thread after a delay, to load a banner ad,
 * and to look up views through a per-activity cache. A delayed action sleeps in an Anko background
 * task and is then posted back through MainThread.
 */
package com.github.alnoza.lovely.sky.util;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.github.alnoza.lovely.sky.threading.MainThread;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Immersive Mode */
public class ImmersiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting starts before any subclass code that runs after super.onCreate.
        Fabric.with(this, new Crashlytics());
    }

    private void setImmersiveUi() {
        View decorView = getWindow().getDecorView();
        // The existing flags are read and ORed, so other visibility bits stay set; on SDK 19 or
        // later all three flags are added.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();

        if (Build.VERSION.SDK_INT >= 14) {
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if (Build.VERSION.SDK_INT >= 16) {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the flags are set again whenever the activity comes back to the
        // foreground.
        setImmersiveUi();
    }

    static private class DelayedAction extends Lambda<Unit> implements Function1<org.jetbrains.anko.AnkoAsyncContext<ImmersiveActivity>, Unit> {
        final long delay;
        final Function0<Unit> action;
 
        DelayedAction(long delay, Function0<Unit> action) {
            super(1);
            this.delay = delay;
            this.action = action;
        }
        @Override
        public Unit invoke(org.jetbrains.anko.AnkoAsyncContext<ImmersiveActivity> context) {
            delayThenRun(context);
            return Unit.INSTANCE;
        }

        public void delayThenRun(org.jetbrains.anko.AnkoAsyncContext<ImmersiveActivity> context) {
            try {
                // Blocks the background thread, not the UI thread, for delay milliseconds; an
                // interrupt is rethrown unchecked and the action never runs.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                throw DelayedAction.<RuntimeException>rethrow(e);
            }

            final Function0<Unit> originAction = action;

            // The action is handed to MainThread.post only after the full sleep.
            MainThread.post(context, new Function0<Unit>(){
                @Override
                public Unit invoke() {
                    originAction.invoke();
                    return Unit.INSTANCE;
                }
            });
        }

        // Rethrows the checked exception unchanged, without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final void afterDelay(long delay, Function0<Unit> action) {
        // Mask 1 leaves doAsync's second argument at its default; the sleep and the post happen
        // inside DelayedAction.
        org.jetbrains.anko.AsyncKt.doAsync$default(this, null, new DelayedAction(delay, action), 1, null);
    }
    /** Delayed execution with default args
     * excuted after 0.4 secs by default
     */
    public static void afterDelay$default(ImmersiveActivity that, long delay, Function0<Unit> action, int i, Object object) {
        // Bit 1 of i selects the 400 ms default, so i = 1 ignores delay and i = 0 uses it; a
        // non-null last argument throws instead.
        if ((null == object)) 
            that.afterDelay(((1 & i) != 0 ? 400L : delay), action);
        else 
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: afterDelay");
    }


    public final void loadAd(final AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private HashMap viewCache;
    public View findCachedView(int id) {
        if(viewCache == null) {
            viewCache = new HashMap();
        } 
        // A null result is stored too, but get then returns null again, so a missing view is
        // looked up anew on each call.
        View view = (View)viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        } 
        return view;
    }

}
