/*
 * Robolectric tests for the settings screen that drive it through its list rows and read the
 * result back from the preference singletons. Each test first calls open, which stores the
 * starting quality and switch values and then builds the activity, so the rows are bound from
 * those values. row finds a row among the list's laid-out children by its title text, and check,
 * text and radios read widgets inside the rows. The intent tests read the started intents from the
 * activity's shadow and register resolvers on the shadow package manager to pick which target gets
 * chosen.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.TestSupport;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQuality;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A 2000dp tall screen lets the list lay out every row at once, so row() can reach any title
 * without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingActivityTest {

    /**
     * Set by open; every test must call open before touching it.
     */
    private SettingActivity activity;

    /** Settings: the list shows its headers, the stored quality checked, the switches' states and the version. */
    @Test
    public void listShowsRows() throws Exception {
        open(PhotoQuality.MEDIUM, true, false);
        RecyclerView list = (RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView);
        // 13 children means every row is attached, which the tall screen makes possible.
        assertEquals(13, list.getChildCount());
        for (String header : new String[]{"Photo Quality", "Camera", "Lovely"}) {
            assertTrue(header, row(header).isShown());
        }
        // The order is High, Medium, Low, so a stored MEDIUM checks only the middle radio.
        assertEquals("[false, true, false]", radios());
        assertEquals(View.GONE, row("High").findViewById(R.id.subtitle).getVisibility());
        assertEquals("Always no shutter sound", text(row("Low"), R.id.subtitle));
        assertTrue(check(row("Mirror selfie camera"), R.id.switchButton).isChecked());
        assertFalse(check(row("Remember last filter"), R.id.switchButton).isChecked());
        assertTrue(row("Rate this app").isShown() && row("Visit us on Instagram").isShown());
        assertEquals("1.0.0", text(row("App version"), R.id.value));
    }

    /** Settings: tapping a quality row or its radio stores that quality, and only that, and moves the check mark. */
    @Test
    public void qualityTapsStoreQuality() throws Exception {
        open(PhotoQuality.HIGH, false, false);
        // The mirror value is read right after the tap to prove a quality tap writes nothing else.
        row("Low").findViewById(R.id.item).performClick();
        assertEquals(PhotoQuality.LOW, PhotoQualityInfo.instance.getQuality());
        assertFalse(MirrorSelfyInfo.instance.getMirror());
        // Polled rather than asserted at once, so a check mark that moves in a later layout pass
        // still passes.
        TestSupport.waitUntil(() -> radios().equals("[false, false, true]"));
        row("Medium").findViewById(R.id.radioButton).performClick();
        assertEquals(PhotoQuality.MEDIUM, PhotoQualityInfo.instance.getQuality());
        TestSupport.waitUntil(() -> radios().equals("[false, true, false]"));
    }

    /** Settings: the mirror and remember-last-filter switches write their preferences, which hold when the rows are scrolled away and back. */
    @Test
    @Config(qualifiers = "h300dp")
    public void switchesWritePreferences() throws Exception {
        // A 300dp screen holds only part of the list, so scrolling detaches rows and later binds
        // them again; remember starts true so its switch has something to turn off.
        open(PhotoQuality.HIGH, false, true);
        // The test counts on position 7 bringing both switch rows among the attached children,
        // since row() fails otherwise.
        scrollTo(7);
        check(row("Mirror selfie camera"), R.id.switchButton).performClick();
        assertTrue(MirrorSelfyInfo.instance.getMirror());
        assertTrue(RememberLastFilter.instance.getRememberLastFilter());
        check(row("Remember last filter"), R.id.switchButton).performClick();
        assertFalse(RememberLastFilter.instance.getRememberLastFilter());
        assertTrue(MirrorSelfyInfo.instance.getMirror());
        // Going to the last row and then to the top before coming back makes the switch rows bind
        // again, so the checks below test the bound state, not the views that were tapped.
        scrollTo(12);
        scrollTo(0);
        scrollTo(7);
        assertTrue(check(row("Mirror selfie camera"), R.id.switchButton).isChecked());
        assertFalse(check(row("Remember last filter"), R.id.switchButton).isChecked());
        assertTrue(MirrorSelfyInfo.instance.getMirror());
        assertFalse(RememberLastFilter.instance.getRememberLastFilter());
    }

    private void scrollTo(int position) throws Exception {
        ((RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView)).scrollToPosition(position);
        TestSupport.runFor(100);
    }

    /** Settings: rate opens the store app, or the store's web page when no app takes market links. */
    @Test
    public void rateOpensStore() throws Exception {
        open(PhotoQuality.HIGH, false, false);
        // The same suffix builds both the market link and the web fallback.
        String details = "details?id=" + activity.getPackageName();
        row("Rate this app").performClick();
        // With activity checking off, the market intent is recorded even though nothing handles
        // it.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://" + details, market.getDataString());
        Uri web = Uri.parse("http://play.google.com/store/apps/" + details);
        // Only the web link gets a resolver, and checkActivities(true) makes starting an intent
        // with no handler fail, so the next tap has to fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), resolve("store"));
        shadowOf(activity.getApplication()).checkActivities(true);
        row("Rate this app").performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    /** Settings: Instagram opens the Instagram app when installed, else the web profile. */
    @Test
    public void instagramOpensAppOrWeb() throws Exception {
        open(PhotoQuality.HIGH, false, false);
        row("Visit us on Instagram").performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // With no Instagram app registered, the web intent is not bound to any package.
        assertNull(web.getPackage());
        assertEquals("http://instagram.com/example.photo.profile", web.getDataString());
        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example.photo.profile"))
                .setPackage("com.instagram.android");
        // Registering a handler for the package-bound intent makes the app resolvable, so the next
        // tap has to choose the app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(app, resolve("com.instagram.android"));
        row("Visit us on Instagram").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", started.getPackage());
        assertEquals(app.getData(), started.getData());
    }

    /** Settings: the back button closes the screen. */
    @Test
    public void backCloses() throws Exception {
        open(PhotoQuality.HIGH, false, false);
        activity.findCachedView(AppResources.Ids.backButton).performClick();
        // Finishing does not happen within the click itself, so it is polled for.
        assertFalse(activity.isFinishing());
        TestSupport.waitUntil(activity::isFinishing);
    }

    private void open(PhotoQuality quality, boolean mirror, boolean remember) throws Exception {
        // The preferences are written before the activity is built so the first bind shows them.
        PhotoQualityInfo.instance.setQuality(quality);
        MirrorSelfyInfo.instance.setMirror(mirror);
        RememberLastFilter.instance.setRememberLastFilter(remember);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView);
        // Rows are attached after setup, so this waits for the first one before any test looks for
        // rows.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
    }

    /** The row whose title shows the given text. */
    private View row(String title) {
        RecyclerView list = (RecyclerView) activity.findCachedView(AppResources.Ids.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row.findViewById(R.id.title);
            if (text instanceof TextView && title.equals(((TextView) text).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Builds the same string form as a boolean list, for example "[false, true, false]", in High,
     * Medium, Low order.
     */
    private String radios() {
        return "[" + check(row("High"), R.id.radioButton).isChecked() + ", "
                + check(row("Medium"), R.id.radioButton).isChecked() + ", "
                + check(row("Low"), R.id.radioButton).isChecked() + "]";
    }

    private static CompoundButton check(View row, int id) {
        return (CompoundButton) row.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A bare ResolveInfo that carries only a package name and an activity name, pkg plus ".Main",
     * which is enough for the shadow package manager to resolve the registered intent.
     */
    private static ResolveInfo resolve(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        return info;
    }
}
