/*
 * Wires up a CameraActivity's camera screen. It builds the filter list, installs the button, seek
 * bar, gesture and touch handlers, and runs the view animations and photo capture they trigger.
 * All state lives on the activity passed as receiver and is read and written through its getters
 * and setters, such as panelOpen, lastFilterIndex, focusLocked, gestureHandled and the exposure,
 * vignette and beautify values. Each change to those three values rebuilds a filter config string
 * with the activity's filter builder and hands it to the camera preview, and taking a full-quality
 * picture builds the same string. The list stored by setupFilters is the one that setupFilterList,
 * nextFilter and previousFilter read.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import a.a.a.a.b.d_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;
import com.github.alnoza.lovely.sky.filter.FilterType;
import com.github.alnoza.lovely.sky.prefs.GeoTagInfo;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.scenes.album.AlbumActivity;
import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;
import com.github.alnoza.lovely.sky.scenes.settings.SettingActivity;
import com.github.alnoza.lovely.sky.threading.MainThread;
import com.github.alnoza.lovely.sky.threading.LinearMapper;
import com.github.alnoza.lovely.sky.widgets.GridMode;
import com.github.alnoza.lovely.sky.widgets.GridView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.wysaid.view.CameraGLSurfaceView;

/**
 * Every public method forwards unchanged to a private do-prefixed method with the same receiver.
 * The private methods also call each other directly, while callbacks call back through the public
 * names.
 */
public final class CameraActions {

    public static final void setupFilters(CameraActivity receiver) {
        doSetupFilters(receiver);
    }

    public static final void showFocus(CameraActivity receiver, float x, float y) {
        doShowFocus(receiver, x, y);
    }

    public static final void applyFilter(CameraActivity receiver, FilterItem datas) {
        doApplyFilter(receiver, datas);
    }

    public static final void setupOrientationListener(CameraActivity receiver) {
        doSetupOrientationListener(receiver);
    }

    public static final void applyPhotoQuality(CameraActivity receiver) {
        doApplyPhotoQuality(receiver);
    }

    public static final void setupFilterList(CameraActivity receiver) {
        doSetupFilterList(receiver);
    }

    public static final void setupButtons(CameraActivity receiver) {
        doSetupButtons(receiver);
    }

    public static final void setupGestures(CameraActivity receiver) {
        doSetupGestures(receiver);
    }

    public static final void setupTouchFocus(CameraActivity receiver) {
        doSetupTouchFocus(receiver);
    }

    public static final void takePicture(CameraActivity receiver) {
        doTakePicture(receiver);
    }

    public static final void reloadSettings(CameraActivity receiver) {
        doReloadSettings(receiver);
    }

    public static final void hideFilterList(CameraActivity receiver) {
        doHideFilterList(receiver);
    }

    public static final void showFilterList(CameraActivity receiver) {
        doShowFilterList(receiver);
    }

    public static final void nextFilter(CameraActivity receiver) {
        doNextFilter(receiver);
    }

    public static final void previousFilter(CameraActivity receiver) {
        doPreviousFilter(receiver);
    }

    public static final void showAlbumButton(CameraActivity receiver) {
        doShowAlbumButton(receiver);
    }

    public static final void resetFlash(CameraActivity receiver) {
        doResetFlash(receiver);
    }

    /**
     * Fills a fixed array of 20 items, each pairing a filter type with an icon and a localized
     * name, and stores it on the activity as a fixed-size list. Positions matter: lastFilterIndex
     * indexes this list, so index 0 is ORIGIN. Reordering entries changes which filter next,
     * previous and the list scroll position refer to.
     */
    private static final void doSetupFilters(CameraActivity receiver) {
        FilterItem[] filterItemArr = new FilterItem[20];
        FilterType filterType = FilterType.ORIGIN;
        CharSequence string = receiver.getString(R.string.original);
        // The local variable is typed CharSequence, so each name is cast back to String for the
        // FilterItem constructor.
        filterItemArr[0] = new FilterItem(R.drawable.normal, filterType, (String) string);
        filterType = FilterType.LOVELY_SKY_1;
        string = receiver.getString(R.string.lovely_sky_1);
        filterItemArr[1] = new FilterItem(R.drawable.lovely_sky_icon, filterType, (String) string);
        filterType = FilterType.BLUE_SKY_1;
        string = receiver.getString(R.string.blue_sky_1);
        filterItemArr[2] = new FilterItem(R.drawable.blue_sky_01_icon, filterType, (String) string);
        filterType = FilterType.BLUE_SKY_2;
        string = receiver.getString(R.string.blue_sky_2);
        filterItemArr[3] = new FilterItem(R.drawable.blue_sky_02_icon, filterType, (String) string);
        filterType = FilterType.BLUE_SKY_3;
        string = receiver.getString(R.string.blue_sky_3);
        filterItemArr[4] = new FilterItem(R.drawable.blue_sky_03_icon, filterType, (String) string);
        filterType = FilterType.SOFT_SKY_1;
        string = receiver.getString(R.string.soft_sky_1);
        filterItemArr[5] = new FilterItem(R.drawable.soft_sky_01_icon, filterType, (String) string);
        filterType = FilterType.SOFT_SKY_2;
        string = receiver.getString(R.string.soft_sky_2);
        filterItemArr[6] = new FilterItem(R.drawable.soft_sky_02_icon, filterType, (String) string);
        filterType = FilterType.CLEAR_SKY_1;
        string = receiver.getString(R.string.clear_sky_1);
        filterItemArr[7] = new FilterItem(R.drawable.clear_sky_01_icon, filterType, (String) string);
        filterType = FilterType.CLEAR_SKY_2;
        string = receiver.getString(R.string.clear_sky_2);
        filterItemArr[8] = new FilterItem(R.drawable.clear_sky_02_icon, filterType, (String) string);
        filterType = FilterType.CLEAR_SKY_3;
        string = receiver.getString(R.string.clear_sky_3);
        filterItemArr[9] = new FilterItem(R.drawable.clear_sky_03_icon, filterType, (String) string);
        filterType = FilterType.CLEAR_SKY_4;
        string = receiver.getString(R.string.clear_sky_4);
        filterItemArr[10] = new FilterItem(R.drawable.clear_sky_04_icon, filterType, (String) string);
        filterType = FilterType.SHADY_SKY_1;
        string = receiver.getString(R.string.shady_sky_1);
        filterItemArr[11] = new FilterItem(R.drawable.shadow_sky_01_icon, filterType, (String) string);
        filterType = FilterType.SHADY_SKY_2;
        string = receiver.getString(R.string.shady_sky_2);
        filterItemArr[12] = new FilterItem(R.drawable.shadow_sky_02_icon, filterType, (String) string);
        filterType = FilterType.SHADY_SKY_3;
        string = receiver.getString(R.string.shady_sky_3);
        filterItemArr[13] = new FilterItem(R.drawable.shadow_sky_03_icon, filterType, (String) string);
        filterType = FilterType.SHADY_SKY_4;
        string = receiver.getString(R.string.shady_sky_4);
        filterItemArr[14] = new FilterItem(R.drawable.shadow_sky_04_icon, filterType, (String) string);
        filterType = FilterType.SUNSET_1;
        string = receiver.getString(R.string.sunset_1);
        filterItemArr[15] = new FilterItem(R.drawable.sunset_sky_01_icon, filterType, (String) string);
        filterType = FilterType.SUNSET_2;
        string = receiver.getString(R.string.sunset_2);
        filterItemArr[16] = new FilterItem(R.drawable.sunset_sky_02_icon, filterType, (String) string);
        filterType = FilterType.CLOUDY_SKY_1;
        string = receiver.getString(R.string.cloudy_sky_1);
        filterItemArr[17] = new FilterItem(R.drawable.cloudy_sky_01_icon, filterType, (String) string);
        filterType = FilterType.CLOUDY_SKY_2;
        string = receiver.getString(R.string.cloudy_sky_2);
        filterItemArr[18] = new FilterItem(R.drawable.cloudy_sky_02_icon, filterType, (String) string);
        filterType = FilterType.CLOUDY_SKY_3;
        string = receiver.getString(R.string.cloudy_sky_3);
        filterItemArr[19] = new FilterItem(R.drawable.cloudy_sky_03_icon, filterType, (String) string);
        receiver.setFilters(ArraysKt.asList(filterItemArr));
    }

    /**
     * Creates a gesture delegate and registers four recognizers with it, each set up with a(...),
     * b(1) and a callback. Every callback first sets gestureHandled, which the preview's touch
     * listener reads to decide whether to skip tap-to-focus for that touch.
     */
    private static final void doSetupGestures(final CameraActivity receiver) {
        receiver.setGestureDelegate(new a.a.a.a.b.c_2(null));
        // The activity itself is registered with the delegate through this cast, so CameraActivity
        // must implement c_2.a_2 or a ClassCastException is thrown.
        receiver.getGestureDelegate().a((a.a.a.a.b.c_2.a_2) receiver);
        d_2 recognizer = new d_2(receiver);
        recognizer.a(8);
        recognizer.b(1);
        recognizer.a(new a.a.a.a.b.b_2.b_3() {
            @Override
            public final void a(a.a.a.a.b.b_2 it) {
                receiver.setGestureHandled(true);
                // Opens the panel only when it is closed. panelOpen is set before the animation
                // starts, so a repeat of this gesture during it does nothing.
                if (!receiver.isPanelOpen()) {
                    receiver.setPanelOpen(true);
                    CameraActions.showFilterList(receiver);
                }
            }
        });
        d_2 recognizer2 = new d_2(receiver);
        recognizer2.a(16);
        recognizer2.b(1);
        recognizer2.a(new a.a.a.a.b.b_2.b_3() {
            @Override
            public final void a(a.a.a.a.b.b_2 it) {
                receiver.setGestureHandled(true);
                // Closes only when open. hideFilterList also clears panelOpen in its own callback,
                // so the flag ends up false either way.
                if (receiver.isPanelOpen()) {
                    receiver.setPanelOpen(false);
                    CameraActions.hideFilterList(receiver);
                }
            }
        });
        d_2 recognizer3 = new d_2(receiver);
        recognizer3.a(4);
        recognizer3.b(1);
        recognizer3.a(new a.a.a.a.b.b_2.b_3() {
            @Override
            public final void a(a.a.a.a.b.b_2 it) {
                receiver.setGestureHandled(true);
                // Steps forward through the filter list, wrapping at the end.
                CameraActions.nextFilter(receiver);
            }
        });
        d_2 recognizer4 = new d_2(receiver);
        recognizer4.a(2);
        recognizer4.b(1);
        recognizer4.a(new a.a.a.a.b.b_2.b_3() {
            @Override
            public final void a(a.a.a.a.b.b_2 it) {
                receiver.setGestureHandled(true);
                // Steps backward through the filter list, wrapping from the first filter to the
                // last.
                CameraActions.previousFilter(receiver);
            }
        });
        // All four recognizers are added only after they are configured. setupTouchFocus then
        // feeds every preview touch to the delegate's a(view, event).
        receiver.getGestureDelegate().a(recognizer);
        receiver.getGestureDelegate().a(recognizer2);
        receiver.getGestureDelegate().a(recognizer3);
        receiver.getGestureDelegate().a(recognizer4);
    }

    /**
     * Advances lastFilterIndex modulo the list size and then applies that filter; for example,
     * with 20 filters index 19 becomes 0. The index is updated first because doApplyFilter scrolls
     * to it. An empty filter list makes the modulo throw ArithmeticException.
     */
    private static final void doNextFilter(CameraActivity receiver) {
        receiver.setLastFilterIndex((receiver.getLastFilterIndex() + 1) % receiver.getFilters().size());
        doApplyFilter(receiver, (FilterItem) receiver.getFilters().get(receiver.getLastFilterIndex()));
    }

    /**
     * Decrements and wraps below zero to the last index; for example, with 20 filters, 0 becomes
     * -1 and then 19. A comparison is used instead of modulo because Java's % keeps the sign, so
     * -1 % 20 would stay -1.
     */
    private static final void doPreviousFilter(CameraActivity receiver) {
        receiver.setLastFilterIndex(receiver.getLastFilterIndex() - 1);
        if (receiver.getLastFilterIndex() < 0) {
            receiver.setLastFilterIndex(receiver.getFilters().size() - 1);
        }
        doApplyFilter(receiver, (FilterItem) receiver.getFilters().get(receiver.getLastFilterIndex()));
    }

    /**
     * Makes the recycler a horizontal list (orientation 0 in LinearLayoutManager) and builds an
     * adapter for item_filter rows that binds the title, the image and a click handler for each
     * FilterItem.
     */
    private static final void doSetupFilterList(final CameraActivity receiver) {
        ((RecyclerView) receiver.findCachedView(Ids.recyclerView)).setLayoutManager(new LinearLayoutManager(receiver, 0, false));
        c.a.a.a.b_2 filterAdapter = c.a.a.a.b_2.d().a(R.layout.item_filter, new c.a.a.a.c_2<FilterItem>() {
            @Override
            public final void a(final FilterItem data, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> injector) {
                // FilterTitleBinder and FilterImageBinder each capture this row's item, and their
                // a(view) sets the view's text or image from it.
                injector.b(R.id.title, new FilterTitleBinder(data))
                        .b(R.id.image, new FilterImageBinder(data))
                        .b(R.id.item, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // remember the position of the tapped filter
                        int index = 0;
                        // Scans the whole list and keeps the index of the last item whose type
                        // equals the tapped one. With duplicate types the last match wins, and
                        // with no match lastFilterIndex keeps its old value. This must happen
                        // before applyFilter, which scrolls to lastFilterIndex.
                        for (Object item : receiver.getFilters()) {
                            if (Objects.equals(((FilterItem) item).getType(), data.getType())) {
                                receiver.setLastFilterIndex(index);
                            }
                            index++;
                        }
                        CameraActions.applyFilter(receiver, data);
                    }
                });
            }
        }).a(new RecyclerView[]{(RecyclerView) receiver.findCachedView(Ids.recyclerView)});
        // The adapter is stored on the activity and then given the same filters list that
        // nextFilter and previousFilter index, so setupFilters must already have run.
        receiver.setFilterAdapter(filterAdapter);
        receiver.getFilterAdapter().a(receiver.getFilters());
    }

    /**
     * Creates the orientation listener only once; later calls leave an existing listener
     * untouched. The second constructor argument is the sensor rate. Each reading is stored as the
     * activity's orientation, which takePicture passes to the full-quality capture.
     */
    private static final void doSetupOrientationListener(final CameraActivity receiver) {
        if (receiver.getOrientationListener() == null) {
            receiver.setOrientationListener(new OrientationEventListener(receiver, 2) {
                @Override
                public void onOrientationChanged(int orientation) {
                    receiver.setOrientation(orientation);
                }
            });
            if (receiver.getOrientationListener() != null) {
                OrientationEventListener orientationListener = receiver.getOrientationListener();
                // Enables the listener only when the device can report orientation. Otherwise it
                // is disabled and orientation keeps whatever value it already had.
                if (orientationListener.canDetectOrientation()) {
                    OrientationEventListener orientationListener2 = receiver.getOrientationListener();
                    if (orientationListener2 != null) {
                        orientationListener2.enable();
                    }
                } else {
                    OrientationEventListener orientationListener3 = receiver.getOrientationListener();
                    if (orientationListener3 != null) {
                        orientationListener3.disable();
                    }
                }
            }
        }
    }

    /**
     * The settings button sets settingsOpened before opening SettingActivity. Here the flag gates a
     * single reload of the mirror, geotag and quality settings and is then cleared; calls without
     * it change nothing.
     */
    private static final void doReloadSettings(CameraActivity receiver) {
        if (receiver.isSettingsOpened()) {
            receiver.setSettingsOpened(false);
            // The values are copied from the preference singletons. Photo quality is only stored
            // here; applyPhotoQuality must run for it to reach the preview.
            receiver.setMirrorSelfie(MirrorSelfyInfo.instance.getMirror());
            receiver.setGeoTagEnabled(GeoTagInfo.instance.getAddGeoTag());
            receiver.setPhotoQuality(PhotoQualityInfo.instance.getQuality());
        }
    }

    /**
     * HIGH and MEDIUM differ only in the second argument (3000 vs 2000); 1.777... equals 16/9. LOW
     * sets lowQuality, which sends takePicture down the plain capture branch. Any other value
     * changes nothing.
     */
    private static final void doApplyPhotoQuality(CameraActivity receiver) {
        // The switch is on an enum, so a null photo quality throws NullPointerException instead of
        // reaching default.
        switch (receiver.getPhotoQuality()) {
            case HIGH:
                receiver.setLowQuality(false);
                ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a(1.7777777777777777d, 3000, false);
                break;
            case MEDIUM:
                receiver.setLowQuality(false);
                ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a(1.7777777777777777d, 2000, false);
                break;
            case LOW:
                receiver.setLowQuality(true);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the flash back to index 0: the button's tag becomes "0", its icon becomes
     * flashIcons[0], and the preview gets flashModes[0]. The flash click handler parses the tag
     * through toString(), so this String tag and the Integer tags set there both work. Both lists
     * must be non-empty.
     */
    private static final void doResetFlash(CameraActivity receiver) {
        ((CircleButton) receiver.findCachedView(Ids.flashButton)).setTag("0");
        CircleButton circleButton = (CircleButton) receiver.findCachedView(Ids.flashButton);
        Object obj = receiver.getFlashIcons().get(0);
        circleButton.a(((Number) obj).intValue());
        ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a((String) receiver.getFlashModes().get(0));
    }

    /**
     * Runs one chain over the album button, the filter button, the shot menu group and the
     * recycler. The two buttons get 0 values and the group gets 0.8, each with 300 after j(). The
     * final callback makes the recycler visible. Callers set panelOpen to true before calling.
     */
    private static final void doShowFilterList(final CameraActivity receiver) {
        new com.github.a.a.a_2().a((CircleButton) receiver.findCachedView(Ids.albumButton))
                .a(com.github.a.a.a.c_2.a(0.0f, 0.0f), com.github.a.a.a.c_2.a(0.0f))
                .a((CircleButton) receiver.findCachedView(Ids.filterButton))
                .a(com.github.a.a.a.c_2.a(0.0f, 0.0f), com.github.a.a.a.c_2.a(0.0f))
                .a((RelativeLayout) receiver.findCachedView(Ids.shotMenuGroup))
                .a(com.github.a.a.a.c_2.a(0.8f, 0.8f)).j().a(300L)
                .a((RecyclerView) receiver.findCachedView(Ids.recyclerView))
                .a(com.github.a.a.a.c_2.a()).j().a(300L)
                .a(new com.github.a.a.b.a_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                ((RecyclerView) receiver.findCachedView(Ids.recyclerView)).setVisibility(View.VISIBLE);
            }
        }).a();
    }

    /**
     * Reverses showFilterList: the same views get 1.0 values back. The callback then hides the
     * recycler with GONE and clears panelOpen.
     */
    private static final void doHideFilterList(final CameraActivity receiver) {
        new com.github.a.a.a_2().a((CircleButton) receiver.findCachedView(Ids.albumButton))
                .a(com.github.a.a.a.c_2.a(1.0f, 1.0f), com.github.a.a.a.c_2.a(1.0f))
                .a((CircleButton) receiver.findCachedView(Ids.filterButton))
                .a(com.github.a.a.a.c_2.a(1.0f, 1.0f), com.github.a.a.a.c_2.a(1.0f))
                .a((RelativeLayout) receiver.findCachedView(Ids.shotMenuGroup))
                .a(com.github.a.a.a.c_2.a(1.0f, 1.0f)).j().a(300L)
                .a((RecyclerView) receiver.findCachedView(Ids.recyclerView))
                .a(com.github.a.a.a.c_2.b()).j().a(300L)
                .a(new com.github.a.a.b.a_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                ((RecyclerView) receiver.findCachedView(Ids.recyclerView)).setVisibility(View.GONE);
                receiver.setPanelOpen(false);
            }
        }).a();
    }

    /**
     * Centers the focus circle on the touch point by subtracting half its size; for example, a
     * 100-pixel-wide circle at x 300 gets setX(250). focusLocked is set on entry and cleared only
     * in the last chain's callback. Until then the touch listener starts no new focus, and this
     * method returns at once.
     */
    private static final void doShowFocus(final CameraActivity receiver, float x, float y) {
        if (!receiver.isFocusLocked()) {
            receiver.setFocusLocked(true);
            receiver.findCachedView(Ids.focusCircleView).setX(x - (((float) receiver.findCachedView(Ids.focusCircleView).getWidth()) * 0.5f));
            receiver.findCachedView(Ids.focusCircleView).setY(y - (((float) receiver.findCachedView(Ids.focusCircleView).getHeight()) * 0.5f));
            // Three chains are passed to one static a(...) call, and the trailing a() runs them.
            // The first chain's callback shows the circle, the second's hides it, and the third's
            // hides it again and releases focusLocked.
            com.github.a.a.a_2.a(new com.github.a.a.a_2().a(receiver.findCachedView(Ids.focusCircleView))
                    .a(com.github.a.a.a.c_2.a(0.01f, 0.01f)).j().a(300L)
                    .a(new com.github.a.a.b.b_2() {
                @Override
                public final void a(com.github.a.a.a_2 animator) {
                    receiver.findCachedView(Ids.focusCircleView).setVisibility(View.VISIBLE);
                }
            }), new com.github.a.a.a_2().a(receiver.findCachedView(Ids.focusCircleView))
                    .a(com.github.a.a.a.c_2.a(1.5f, 1.5f), com.github.a.a.a.c_2.a(0.0f)).j().a(500L)
                    .a(new com.github.a.a.b.a_2() {
                @Override
                public final void a(com.github.a.a.a_2 animator) {
                    receiver.findCachedView(Ids.focusCircleView).setVisibility(View.GONE);
                }
            }), new com.github.a.a.a_2().a(receiver.findCachedView(Ids.focusCircleView))
                    .a(com.github.a.a.a.c_2.a(1.0f, 1.0f), com.github.a.a.a.c_2.a(1.0f)).j().a(1L)
                    .a(new com.github.a.a.b.a_2() {
                @Override
                public final void a(com.github.a.a.a_2 animator) {
                    receiver.findCachedView(Ids.focusCircleView).setVisibility(View.GONE);
                    receiver.setFocusLocked(false);
                }
            })).a();
        }
    }

    /**
     * Sets the large label's text and runs two chains. The first chain's callback shows the label.
     * The second's restores alpha to 1.0 before hiding it, so the label starts fully opaque the
     * next time a filter name is shown.
     */
    private static final void showBigFilterName(final CameraActivity receiver, String filterName) {
        ((TextView) receiver.findCachedView(Ids.bigFilterNameTextView)).setText(filterName);
        com.github.a.a.a_2.a(new com.github.a.a.a_2().a((TextView) receiver.findCachedView(Ids.bigFilterNameTextView))
                .a(com.github.a.a.a.c_2.a(2.0f, 2.0f), com.github.a.a.a.c_2.a(1.0f)).j().a(350L)
                .a(new com.github.a.a.b.b_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                ((TextView) receiver.findCachedView(Ids.bigFilterNameTextView)).setVisibility(View.VISIBLE);
            }
        }), new com.github.a.a.a_2().a((TextView) receiver.findCachedView(Ids.bigFilterNameTextView))
                .a(com.github.a.a.a.c_2.a(1.0f, 1.0f), com.github.a.a.a.c_2.a(0.1f)).j().a(150L)
                .a(new com.github.a.a.b.a_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                ((TextView) receiver.findCachedView(Ids.bigFilterNameTextView)).setAlpha(1.0f);
                ((TextView) receiver.findCachedView(Ids.bigFilterNameTextView)).setVisibility(View.GONE);
            }
        })).a();
    }

    /**
     * Runs two chains on the flash overlay, each with 10 after j(). The first callback shows the
     * overlay and the second hides it with GONE, so it does not remain over the preview.
     */
    private static final void flashScreen(final CameraActivity receiver) {
        com.github.a.a.a_2.a(new com.github.a.a.a_2().a(receiver.findCachedView(Ids.flashView))
                .a(com.github.a.a.a.c_2.a(1.0f)).j().a(10L)
                .a(new com.github.a.a.b.b_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                receiver.findCachedView(Ids.flashView).setVisibility(View.VISIBLE);
            }
        }), new com.github.a.a.a_2().a(receiver.findCachedView(Ids.flashView))
                .a(com.github.a.a.a.c_2.a(0.0f)).j().a(10L)
                .a(new com.github.a.a.b.a_2() {
            @Override
            public final void a(com.github.a.a.a_2 animator) {
                receiver.findCachedView(Ids.flashView).setVisibility(View.GONE);
            }
        })).a();
    }

    /**
     * Called only from takePicture while the panel is closed. doShowAlbumButton reverses it with
     * +360 in place of -360 and 1.0 values, once the photo has been saved.
     */
    private static final void hideAlbumButton(CameraActivity receiver) {
        new com.github.a.a.a_2().a((CircleButton) receiver.findCachedView(Ids.albumButton))
                .a(com.github.a.a.a.c_2.b(-360.0f), com.github.a.a.a.c_2.a(0.0f, 0.0f)).j().a(500L).a();
    }

    /**
     * Called from both capture callbacks after saving, and only when the panel is closed at that
     * moment.
     */
    private static final void doShowAlbumButton(CameraActivity receiver) {
        new com.github.a.a.a_2().a((CircleButton) receiver.findCachedView(Ids.albumButton))
                .a(com.github.a.a.a.c_2.b(360.0f), com.github.a.a.a.c_2.a(1.0f, 1.0f), com.github.a.a.a.c_2.a(1.0f))
                .j().a(500L).a();
    }

    /**
     * Installs the preview's touch listener, which always returns true and so consumes every
     * event. Each event goes to the gesture delegate first. If the delegate returns true and a
     * recognizer has set gestureHandled, tap-to-focus is skipped and the flag is cleared through
     * afterDelay with 0. Otherwise, with auto focus on and no focus animation running, an
     * ACTION_UP starts focusing at the touch point.
     */
    private static final void doSetupTouchFocus(final CameraActivity receiver) {
        ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                if (receiver.getGestureDelegate().a(view, event) && receiver.isGestureHandled()) {
                    // The flag is reset inside the afterDelay callback rather than here, so it
                    // stays set until that callback runs.
                    ImmersiveActivity.afterDelay$default(receiver, 0L, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            receiver.setGestureHandled(false);
                            return Unit.INSTANCE;
                        }
                    }, 1, null);
                } else if (receiver.isAutoFocusEnabled() && !receiver.isFocusLocked()) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_UP: {
                            // Divides the touch point by the preview size; for example, x 540 in a
                            // 1080-wide preview gives 0.5. The focus call takes these fractions,
                            // while showFocus takes the raw pixels.
                            float focusX = event.getX() / ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).getWidth();
                            float focusY = event.getY() / ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).getHeight();
                            CameraActions.showFocus(receiver, event.getX(), event.getY());
                            ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a(focusX, focusY, new Camera.AutoFocusCallback() {
                                @Override
                                public final void onAutoFocus(boolean success, Camera camera) {
                                    // When focusing fails, the Camera.Parameters focus-mode string
                                    // continuous-picture is passed to the preview's b().a(...).
                                    if (!success) {
                                        ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).b().a("continuous-picture");
                                    }
                                }
                            });
                            break;
                        }
                        default:
                            break;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Logs a "shot" custom event with Answers, flashes the overlay, and hides the album button if
     * the filter panel is closed. In both branches a non-null bitmap goes through doAsync:
     * org.wysaid.c.b_2.a returns a path, the bitmap is recycled, and a function posted through
     * MainThread broadcasts a media scan for that path. That function shows the album button again
     * if the panel is still closed. A null bitmap ends the callback without any of these steps.
     */
    private static final void doTakePicture(final CameraActivity receiver) {
        Answers.getInstance().logCustom(new CustomEvent("shot"));
        flashScreen(receiver);
        if (!receiver.isPanelOpen()) {
            hideAlbumButton(receiver);
        }
        // lowQuality is set only for LOW quality by doApplyPhotoQuality. With it set, the
        // capture call passes no filter config, mirror flag or orientation; the other branch passes
        // all three.
        if (receiver.isLowQuality()) {
            ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                @Override
                public final void onPictureTaken(final Bitmap bitmap) {
                    if (bitmap != null) {
                        org.jetbrains.anko.AsyncKt.doAsync$default(receiver, null, new Function1<org.jetbrains.anko.AnkoAsyncContext<CameraActivity>, Unit>() {
                            @Override
                            public Unit invoke(org.jetbrains.anko.AnkoAsyncContext<CameraActivity> context) {
                                final String path = org.wysaid.c.b_2.a(bitmap);
                                // The bitmap is recycled right after the path is obtained, so it
                                // must not be used past this line.
                                bitmap.recycle();
                                MainThread.post(context, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        receiver.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                                Uri.parse("file://" + path)));
                                        if (!receiver.isPanelOpen()) {
                                            CameraActions.showAlbumButton(receiver);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        }, 1, null);
                    }
                }
            });
        } else {
            // reapplyType keeps the currently selected filter type, and exposure, vignette and
            // beautify take their current values, so the capture gets the same config as the
            // preview.
            String strFilterConfig = receiver.getFilterBuilder().reapplyType().addExposure(receiver.getLastScale())
                    .addVignette(receiver.isVignetteEnabled()).addBeautify(receiver.getBeautifyLevel()).getFilterString();
            ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                @Override
                public void onPictureTaken(final Bitmap bitmap) {
                    if (bitmap != null) {
                        // Here doAsync is given the callback object (this) instead of the
                        // activity, so the async context wraps the callback. The posted function
                        // still uses receiver for the broadcast and the album button.
                        org.jetbrains.anko.AsyncKt.doAsync$default(this, null, new Function1<org.jetbrains.anko.AnkoAsyncContext<CameraGLSurfaceView.TakePictureCallback>, Unit>() {
                            @Override
                            public Unit invoke(org.jetbrains.anko.AnkoAsyncContext<CameraGLSurfaceView.TakePictureCallback> context) {
                                final String path = org.wysaid.c.b_2.a(bitmap);
                                bitmap.recycle();
                                MainThread.post(context, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        receiver.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                                Uri.parse("file://" + path)));
                                        if (!receiver.isPanelOpen()) {
                                            CameraActions.showAlbumButton(receiver);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        }, 1, null);
                    }
                }
            }, null, strFilterConfig, 1.0f, receiver.isMirrorSelfie(), receiver.getOrientation());
        }
    }

    /**
     * Updates the small and big name labels and scrolls the list to lastFilterIndex, not to this
     * item's own position. Callers therefore set lastFilterIndex first, as nextFilter,
     * previousFilter and the list's click handler do.
     */
    private static final void doApplyFilter(CameraActivity receiver, FilterItem datas) {
        FilterType filterType = datas.getType();
        ((TextView) receiver.findCachedView(Ids.filterNameTextView)).setText(datas.getName());
        showBigFilterName(receiver, datas.getName());
        ((RecyclerView) receiver.findCachedView(Ids.recyclerView)).scrollToPosition(receiver.getLastFilterIndex());
        // Unlike the other config builders here, this one selects the given filterType instead of
        // reapplyType(). Exposure, vignette and beautify keep their current values.
        String strConfig = receiver.getFilterBuilder().applyType(filterType).addExposure(receiver.getLastScale())
                .addVignette(receiver.isVignetteEnabled()).addBeautify(receiver.getBeautifyLevel()).getFilterString();
        ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).setFilterWithConfig(strConfig);
    }

    /**
     * Attaches click handlers for the camera controls and change listeners for the two seek bars.
     * The flash, timer and grid buttons keep their current choice as an index in the view tag.
     * Each click parses the tag, adds 1 and wraps modulo the option count; for example, flash tag
     * 2 with 3 modes becomes 0.
     */
    private static final void doSetupButtons(final CameraActivity receiver) {
        ((CircleButton) receiver.findCachedView(Ids.shotButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A running countdown leaves shotTimer non-null, so further taps on the shot
                // button are ignored until the countdown takes the picture and clears it. Mode
                // NONE takes the picture at once.
                if (receiver.getShotTimer() == null) {
                    CameraActivity.TimerMode timerMode = receiver.getTimerMode();
                    switch (timerMode) {
                        case NONE:
                            CameraActions.takePicture(receiver);
                            break;
                        case TIMER_3S: {
                            // count is a one-element array so the anonymous callback can change
                            // it. Each callback call increments and shows it. Once it exceeds 3,
                            // on the fourth call, b() is called on the timer, shotTimer is
                            // cleared, the picture is taken, and the label is reset to 0 and
                            // hidden.
                            final int[] count = {0};
                            receiver.setShotTimer(new b.a.a.a.a.a.b_2(1000, new b.a.a.a.a.a.b_2.a_2() {
                                @Override
                                public final void a(b.a.a.a.a.a.b_2 timer) {
                                    count[0]++;
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.VISIBLE);
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setText(String.valueOf(count[0]));
                                    if (count[0] > 3) {
                                        // The null check means that a callback arriving after
                                        // shotTimer was cleared takes no second picture.
                                        if (receiver.getShotTimer() != null) {
                                            timer.b();
                                            receiver.setShotTimer(null);
                                            CameraActions.takePicture(receiver);
                                        }
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setText("0");
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.GONE);
                                    }
                                }
                            }));
                            // a() is called on the timer only after the timer is stored on the
                            // activity, so the callback's non-null check finds it.
                            b.a.a.a.a.a.b_2 shotTimer = receiver.getShotTimer();
                            if (shotTimer != null) {
                                shotTimer.a();
                            }
                            break;
                        }
                        case TIMER_5S: {
                            // Same countdown as TIMER_3S with a limit of 5, so the picture is
                            // taken on the sixth callback call.
                            final int[] count = {0};
                            receiver.setShotTimer(new b.a.a.a.a.a.b_2(1000, new b.a.a.a.a.a.b_2.a_2() {
                                @Override
                                public final void a(b.a.a.a.a.a.b_2 timer) {
                                    count[0]++;
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.VISIBLE);
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setText(String.valueOf(count[0]));
                                    if (count[0] > 5) {
                                        if (receiver.getShotTimer() != null) {
                                            timer.b();
                                            receiver.setShotTimer(null);
                                            CameraActions.takePicture(receiver);
                                        }
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setText("0");
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.GONE);
                                    }
                                }
                            }));
                            b.a.a.a.a.a.b_2 shotTimer = receiver.getShotTimer();
                            if (shotTimer != null) {
                                shotTimer.a();
                            }
                            break;
                        }
                        case TIMER_10S: {
                            // Same countdown with a limit of 10, so the picture is taken on the
                            // eleventh callback call.
                            final int[] count = {0};
                            receiver.setShotTimer(new b.a.a.a.a.a.b_2(1000, new b.a.a.a.a.a.b_2.a_2() {
                                @Override
                                public final void a(b.a.a.a.a.a.b_2 timer) {
                                    count[0]++;
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.VISIBLE);
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setText(String.valueOf(count[0]));
                                    if (count[0] > 10) {
                                        if (receiver.getShotTimer() != null) {
                                            timer.b();
                                            receiver.setShotTimer(null);
                                            CameraActions.takePicture(receiver);
                                        }
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setText("0");
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.GONE);
                                    }
                                }
                            }));
                            b.a.a.a.a.a.b_2 shotTimer = receiver.getShotTimer();
                            if (shotTimer != null) {
                                shotTimer.a();
                            }
                            break;
                        }
                        case TIMER_15S: {
                            // Same countdown with a limit of 15, so the picture is taken on the
                            // sixteenth callback call.
                            final int[] count = {0};
                            receiver.setShotTimer(new b.a.a.a.a.a.b_2(1000, new b.a.a.a.a.a.b_2.a_2() {
                                @Override
                                public final void a(b.a.a.a.a.a.b_2 timer) {
                                    count[0]++;
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.VISIBLE);
                                    ((TextView) receiver.findCachedView(Ids.countTextView)).setText(String.valueOf(count[0]));
                                    if (count[0] > 15) {
                                        if (receiver.getShotTimer() != null) {
                                            timer.b();
                                            receiver.setShotTimer(null);
                                            CameraActions.takePicture(receiver);
                                        }
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setText("0");
                                        ((TextView) receiver.findCachedView(Ids.countTextView)).setVisibility(View.GONE);
                                    }
                                }
                            }));
                            b.a.a.a.a.a.b_2 shotTimer = receiver.getShotTimer();
                            if (shotTimer != null) {
                                shotTimer.a();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.albumButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // AlbumActivity is started from an afterDelay callback with delay 0, not directly
                // in onClick.
                ImmersiveActivity.afterDelay$default(receiver, 0L, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(receiver, AlbumActivity.class, new kotlin.Pair[0]);
                        return Unit.INSTANCE;
                    }
                }, 1, null);
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.filterButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Uses the same open-only-when-closed check as the opening gesture.
                if (!receiver.isPanelOpen()) {
                    receiver.setPanelOpen(true);
                    CameraActions.showFilterList(receiver);
                }
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.flashButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cycles the flash only when the preview's a() returns true; otherwise the tap
                // does nothing. The new index picks both the mode string and the icon, so
                // flashIcons needs at least as many entries as flashModes.
                if (((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a()) {
                    int tag = (Integer.parseInt(((CircleButton) receiver.findCachedView(Ids.flashButton)).getTag().toString()) + 1)
                            % receiver.getFlashModes().size();
                    String flashMode = (String) receiver.getFlashModes().get(tag);
                    ((CircleButton) receiver.findCachedView(Ids.flashButton)).setTag(Integer.valueOf(tag));
                    CircleButton circleButton = (CircleButton) receiver.findCachedView(Ids.flashButton);
                    Object obj = receiver.getFlashIcons().get(tag);
                    circleButton.a(((Number) obj).intValue());
                    ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a(flashMode);
                }
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.timerButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Wraps by the number of timer icons; for example, tag 3 with 4 icons gives 0.
                // TimerMode.fromIndex turns that index into the mode the shot button switches on.
                int tag = (Integer.parseInt(((CircleButton) receiver.findCachedView(Ids.timerButton)).getTag().toString()) + 1)
                        % receiver.getTimerIcons().size();
                CameraActivity.TimerMode timerMode = CameraActivity.TimerMode.Companion.fromIndex(tag);
                receiver.setTimerMode(timerMode);
                ((CircleButton) receiver.findCachedView(Ids.timerButton)).setTag(Integer.valueOf(tag));
                CircleButton circleButton = (CircleButton) receiver.findCachedView(Ids.timerButton);
                Object obj = receiver.getTimerIcons().get(tag);
                circleButton.a(((Number) obj).intValue());
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.switchCameraButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Resets the flash to index 0 before calling c(), under the same a() check as the
                // flash button.
                if (((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).a()) {
                    CameraActions.resetFlash(receiver);
                }
                ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).c();
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.gridButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((GridView) receiver.findCachedView(Ids.gridView)).setVisibility(View.VISIBLE);
                int tag = (Integer.parseInt(((CircleButton) receiver.findCachedView(Ids.gridButton)).getTag().toString()) + 1)
                        % GridMode.SIZE.getValue();
                ((CircleButton) receiver.findCachedView(Ids.gridButton)).setTag(Integer.valueOf(tag));
                CircleButton circleButton = (CircleButton) receiver.findCachedView(Ids.gridButton);
                Object obj = receiver.getGridIcons().get(tag);
                circleButton.a(((Number) obj).intValue());
                ((GridView) receiver.findCachedView(Ids.gridView)).updateGridMode(GridMode.Companion.fromValue(tag));
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.autoFucusButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clearing focusLocked lets the next tap focus even if a focus animation is still
                // running. Turning auto focus off also calls the preview's d().
                receiver.setFocusLocked(false);
                receiver.setAutoFocusEnabled(!receiver.isAutoFocusEnabled());
                if (receiver.isAutoFocusEnabled()) {
                    ((CircleButton) receiver.findCachedView(Ids.autoFucusButton)).a(R.drawable.auto_focus_on_icon);
                } else {
                    ((CircleButton) receiver.findCachedView(Ids.autoFucusButton)).a(R.drawable.auto_focus_off_icon);
                    ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).d();
                }
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.beautifyButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((VerticalSeekBar) receiver.findCachedView(Ids.beautifySeekBar)).setProgress((int) (receiver.getBeautifyLevel() * 100));
                ((VerticalSeekBar) receiver.findCachedView(Ids.beautifySeekBar)).setVisibility(
                        ((VerticalSeekBar) receiver.findCachedView(Ids.beautifySeekBar)).getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        ((VerticalSeekBar) receiver.findCachedView(Ids.beautifySeekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Divides the progress by 100, so 35 gives a beautifyLevel of 0.35. The config
                    // is rebuilt at once so the preview follows the drag.
                    receiver.setBeautifyLevel(progress / 100.0);
                    String strConfig = receiver.getFilterBuilder().reapplyType().addExposure(receiver.getLastScale())
                            .addVignette(receiver.isVignetteEnabled()).addBeautify(receiver.getBeautifyLevel()).getFilterString();
                    ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).setFilterWithConfig(strConfig);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        ((CircleButton) receiver.findCachedView(Ids.exposureButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((VerticalSeekBar) receiver.findCachedView(Ids.exposureSeekBar)).setMax((int) receiver.getScaleSteps());
                ((VerticalSeekBar) receiver.findCachedView(Ids.exposureSeekBar)).setProgress((int) LinearMapper.map$default(LinearMapper.instance,
                        receiver.getLastScale(), receiver.getMinScale(), receiver.getMaxScale(), 0.0, receiver.getScaleSteps(), false, 32, null));
                ((VerticalSeekBar) receiver.findCachedView(Ids.exposureSeekBar)).setVisibility(
                        ((VerticalSeekBar) receiver.findCachedView(Ids.exposureSeekBar)).getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        ((VerticalSeekBar) receiver.findCachedView(Ids.exposureSeekBar)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps progress back from 0..scaleSteps onto the min..max scale range, the
                    // reverse of the exposure button's mapping.
                    receiver.setLastScale(LinearMapper.map$default(LinearMapper.instance, progress, 0.0, receiver.getScaleSteps(),
                            receiver.getMinScale(), receiver.getMaxScale(), false, 32, null));
                    // snap values close to zero back to zero
                    if (-0.15 <= receiver.getLastScale() && receiver.getLastScale() <= 0.15) {
                        receiver.setLastScale(0.0);
                        // The thumb is moved to where 0.0 maps, so bar and value agree; for
                        // example, a mapped 0.1 is stored as 0.0. This setProgress is not from the
                        // user, so the nested onProgressChanged skips the fromUser branch.
                        if (bar != null) {
                            bar.setProgress((int) LinearMapper.map$default(LinearMapper.instance, 0.0, receiver.getMinScale(),
                                    receiver.getMaxScale(), 0.0, receiver.getScaleSteps(), false, 32, null));
                        }
                    }
                    // The config is rebuilt after the snap, so the preview gets the snapped
                    // exposure.
                    String strConfig = receiver.getFilterBuilder().reapplyType().addExposure(receiver.getLastScale())
                            .addVignette(receiver.isVignetteEnabled()).addBeautify(receiver.getBeautifyLevel()).getFilterString();
                    ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).setFilterWithConfig(strConfig);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        ((CircleButton) receiver.findCachedView(Ids.vinettButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This button toggles vignetteEnabled, which is the value passed to addVignette(...)
                // in every config built here. The config is rebuilt at once so the preview
                // follows.
                receiver.setVignetteEnabled(!receiver.isVignetteEnabled());
                if (receiver.isVignetteEnabled()) {
                    ((CircleButton) receiver.findCachedView(Ids.vinettButton)).a(R.drawable.vinett_icon);
                } else {
                    ((CircleButton) receiver.findCachedView(Ids.vinettButton)).a(R.drawable.vinett_off_icon);
                }
                String strConfig = receiver.getFilterBuilder().reapplyType().addExposure(receiver.getLastScale())
                        .addVignette(receiver.isVignetteEnabled()).addBeautify(receiver.getBeautifyLevel()).getFilterString();
                ((CameraGLSurfaceView) receiver.findCachedView(Ids.cameraPreview)).setFilterWithConfig(strConfig);
            }
        });
        ((CircleButton) receiver.findCachedView(Ids.settingButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sets settingsOpened so that reloadSettings picks up any changed settings on return.
                receiver.setSettingsOpened(true);
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(receiver, SettingActivity.class, new kotlin.Pair[0]);
            }
        });
    }
}
