/*
 * Runs the camera screen around a CameraGLSurfaceView preview and holds the screen's state (filter
 * list, timer mode, scale range, focus and panel flags, flash, grid and timer icon lists, photo
 * quality) that the CameraActions helpers read and change through the getters and setters.
 * onCreate builds the filter launcher, sets up filters and the orientation listener, configures
 * the preview and hooks callbacks that apply photo quality and the selected filter once the
 * preview exists. onResume resumes the preview, rebuilds the orientation listener and reloads
 * settings; onPause disables the listener, drops the shot timer and pauses the preview; onStop
 * discards the listener. Volume keys take a picture and Back closes the filter panel before it
 * closes the activity.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import a.a.a.a.b.c_2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;

import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;
import com.github.alnoza.lovely.sky.filter.FilterBuilder;
import com.github.alnoza.lovely.sky.gpu.NativeFilterLauncher;
import com.github.alnoza.lovely.sky.prefs.GeoTagInfo;
import com.github.alnoza.lovely.sky.prefs.LastFilterIndex;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQuality;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.threading.MainThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.wysaid.view.CameraGLSurfaceView;

/**
 * Lovely GPUImage Camera Activity
 */
public final class CameraActivity extends ImmersiveActivity implements a.a.a.a.b.b_2.b_3, c_2.a_2 {

  /**
   * The value comes only from the filterBuilder Lazy, which FilterBuilderFactory fills on the
   * first call; later calls return the same FilterBuilder.
   */
  public final FilterBuilder getFilterBuilder() {
    Lazy delegate = this.filterBuilder;
    KProperty filterFactory$delegate = propertyDelegates[1];
    return (FilterBuilder)delegate.getValue();
  }

  /**
   * Maps view ids to views for findCachedView; created on the first lookup.
   */
  private HashMap viewCache3;

  /**
   * Reading before a list is assigned throws UninitializedPropertyAccessException rather than
   * returning null.
   */
  public final List<com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem> getFilters() {
    List<com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem> $receiver = this.filters;
    if(this.filters==null) {
      Intrinsics.throwUninitializedPropertyAccessException("filters");}
    return $receiver;
  }

  public final void setFilters(
          List<com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem> $receiver) {
    // Null is rejected with an exception, so once set the list is never null.
    Intrinsics.checkParameterIsNotNull($receiver, "<set-?>");
    this.filters = $receiver;
  }

  public List<com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem> filters;

  /**
   * The index lives in the LastFilterIndex singleton, not in this activity, so every instance
   * reads and writes the same value.
   */
  public final int getLastFilterIndex() {
    return LastFilterIndex.instance.getIndex();
  }

  public final void setLastFilterIndex(int index) {
    LastFilterIndex.instance.setIndex(index);
  }

  /**
   * Index values 0 to 4 line up with positions in timerIcons, e.g. TIMER_3S at index 1 pairs with
   * timer_3s_icon.
   */
  public enum TimerMode {
    NONE       (0),
    TIMER_3S   (1),
    TIMER_5S   (2),
    TIMER_10S  (3),
    TIMER_15S  (4);

    public final int getIndex() {return this.index;}

    private TimerMode(int s) { index = s; }

    private final int index;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
      /**
       * Linear search on the stored value, e.g. fromIndex(3) returns TIMER_10S. A value with no
       * match throws NoSuchElementException.
       */
      public final TimerMode fromIndex(int index) {
        Object[] modes = values();
        for(int i = 0; i < modes.length; ++i) {
          Object mode = modes[i];
          if((((TimerMode)mode).getIndex() == index ? 1 : 0) != 0) {
            return (TimerMode)mode;
          }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
      }

      private Companion() {}

      /**
       * The Companion field passes null here; the marker only selects this constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
      }
    }
  }

  private boolean lowQuality;

  public final boolean isLowQuality() {
    return this.lowQuality;
  }

  public final void setLowQuality(boolean lowQuality) {
    this.lowQuality = lowQuality;
  }

  private int orientation;

  public final int getOrientation() {
    return this.orientation;
  }

  public final void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  private TimerMode timerMode;

  public final TimerMode getTimerMode() {
    return this.timerMode;
  }

  public final void setTimerMode(TimerMode timerMode) {
    Intrinsics.checkParameterIsNotNull(timerMode, "<set-?>");
    this.timerMode = timerMode;
  }

  /**
   * Like filters, reading this through getFilterAdapter before assignment throws
   * UninitializedPropertyAccessException.
   */
  public c.a.a.a.b_2 filterAdapter;

  public final c.a.a.a.b_2 getFilterAdapter() {
    c.a.a.a.b_2 adapter = this.filterAdapter;
    if(this.filterAdapter==null) {
      Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");}
    return adapter;
  }

  public final void setFilterAdapter(c.a.a.a.b_2 adapter) {
    Intrinsics.checkParameterIsNotNull(adapter, "<set-?>");
    this.filterAdapter = adapter;
  }

  /**
   * Nullable; onPause calls b() on it and then clears it, so a paused screen keeps no pending
   * timer.
   */
  private b.a.a.a.a.a.b_2 shotTimer;

  public final b.a.a.a.a.a.b_2 getShotTimer() {
    return this.shotTimer;
  }

  public final void setShotTimer(b.a.a.a.a.a.b_2 timer) {
    this.shotTimer = timer;
  }

  /**
   * minScale, maxScale and scaleSteps are fixed in the constructor at -1.8, 1.8 and 1000.0 and
   * have no setters.
   */
  private final double minScale;

  public final double getMinScale() {
    return this.minScale;
  }

  private final double maxScale;

  public final double getMaxScale() {
    return this.maxScale;
  }

  private final double scaleSteps;

  public final double getScaleSteps() {
    return this.scaleSteps;
  }

  /**
   * Starts at the default 0.0, the midpoint of the -1.8 to 1.8 range.
   */
  private double lastScale;

  public final double getLastScale() {
    return this.lastScale;
  }

  public final void setLastScale(double lastScale) {
    this.lastScale = lastScale;
  }

  private double beautifyLevel;

  public final double getBeautifyLevel() {
    return this.beautifyLevel;
  }

  public final void setBeautifyLevel(double beautifyLevel) {
    this.beautifyLevel = beautifyLevel;
  }

  /**
   * vignetteEnabled and autoFocusEnabled start as true in the constructor, while focusLocked and
   * settingsOpened start false.
   */
  private boolean vignetteEnabled;

  public final boolean isVignetteEnabled() {
    return this.vignetteEnabled;
  }

  public final void setVignetteEnabled(boolean vignetteEnabled) {
    this.vignetteEnabled = vignetteEnabled;
  }

  private boolean autoFocusEnabled;

  public final boolean isAutoFocusEnabled() {
    return this.autoFocusEnabled;
  }

  public final void setAutoFocusEnabled(boolean autoFocusEnabled) {
    this.autoFocusEnabled = autoFocusEnabled;
  }

  private boolean focusLocked;

  public final boolean isFocusLocked() {
    return this.focusLocked;
  }

  public final void setFocusLocked(boolean focusLocked) {
    this.focusLocked = focusLocked;
  }

  private boolean settingsOpened;

  public final boolean isSettingsOpened() {
    return this.settingsOpened;
  }

  public final void setSettingsOpened(boolean settingsOpened) {
    this.settingsOpened = settingsOpened;
  }

  /**
   * mirrorSelfie, geoTagEnabled and photoQuality are read once from their preference singletons at
   * construction; their setters change only this activity's copy.
   */
  private boolean mirrorSelfie;

  public final boolean isMirrorSelfie() {
    return this.mirrorSelfie;
  }

  public final void setMirrorSelfie(boolean mirrorSelfie) {
    this.mirrorSelfie = mirrorSelfie;
  }

  private boolean geoTagEnabled;

  public final void setGeoTagEnabled(boolean geoTagEnabled) {
    this.geoTagEnabled = geoTagEnabled;
  }

  private PhotoQuality photoQuality;

  public final PhotoQuality getPhotoQuality() {
    return this.photoQuality;
  }

  public final void setPhotoQuality(PhotoQuality quality) {
    Intrinsics.checkParameterIsNotNull(quality, "<set-?>");
    this.photoQuality = quality;
  }

  /**
   * Built by setupOrientationListener in onCreate and onResume, enabled in onResume, disabled in
   * onPause and onStop, and set to null in onStop, so every access checks for null.
   */
  private OrientationEventListener orientationListener;

  public final OrientationEventListener getOrientationListener() {
    return this.orientationListener;
  }

  public final void setOrientationListener(OrientationEventListener listener) {
    this.orientationListener = listener;
  }

  /**
   * onBackPressed reads this flag to decide between hiding the filter list and finishing.
   */
  private boolean panelOpen;

  public final boolean isPanelOpen() {
    return this.panelOpen;
  }

  public final void setPanelOpen(boolean panelOpen) {
    this.panelOpen = panelOpen;
  }

  private boolean gestureHandled;

  public final boolean isGestureHandled() {
    return this.gestureHandled;
  }

  public final void setGestureHandled(boolean gestureHandled) {
    this.gestureHandled = gestureHandled;
  }

  /**
   * Reading through getGestureDelegate before assignment throws
   * UninitializedPropertyAccessException.
   */
  public c_2 gestureDelegate;

  public final c_2 getGestureDelegate() {
    c_2 delegate = this.gestureDelegate;
    if(this.gestureDelegate==null) {
      Intrinsics.throwUninitializedPropertyAccessException("gestureDelegate");}
    return delegate;
  }

  public final void setGestureDelegate(c_2 delegate) {
    Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
    this.gestureDelegate = delegate;
  }

  /**
   * The four modes are in the same order as flashIcons, so index 2 means "torch" and
   * flash_torch_icon.
   */
  private final ArrayList<String> flashModes;

  public final ArrayList<String> getFlashModes() {
    return this.flashModes;
  }

  private final ArrayList<Integer> flashIcons;

  public final ArrayList<Integer> getFlashIcons() {
    return this.flashIcons;
  }

  /**
   * gridIcons and gridOffIcons each hold eight entries aligned by index; both of the first two
   * entries in gridOffIcons are grid_off_icon.
   */
  private final ArrayList<Integer> gridIcons;

  public final ArrayList<Integer> getGridIcons() {
    return this.gridIcons;
  }

  private final ArrayList<Integer> gridOffIcons;

  private final ArrayList<Integer> timerIcons;

  public final ArrayList<Integer> getTimerIcons() {
    return this.timerIcons;
  }

  /**
   * Holds the NativeFilterLauncher returned by getFilterLauncher. It is created on first access.
   */
  private final Lazy filterLauncher;

  /**
   * Filled from FilterBuilderFactory.INSTANCE the first time getFilterBuilder is called.
   */
  private final Lazy filterBuilder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first access here creates the NativeFilterLauncher bound to this activity.
    this.getFilterLauncher().applyFilter();
    // setupFilters runs before setupFilterList and before the preview callback, which both read
    // getFilters.
    CameraActions.setupFilters(this);
    CameraActions.setupOrientationListener(this);
    // Unless remembering is on, the stored index is reset so the preview starts with the first
    // filter.
    if(!RememberLastFilter.instance.getRememberLastFilter()) {
      this.setLastFilterIndex(0);
    }

    org.wysaid.c.a_2.a("Lovely");
    // The layout must be set before findCachedView runs; the preview is then configured and, with
    // setZOrderMediaOverlay(true), its surface sits above a plain SurfaceView but below the
    // window.
    this.setContentView(R.layout.activity_camera);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).a(0.0F, 0.0F, 0.0F, 1.0F);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).setFitFullView(true);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).a(true);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).a(720, 1280);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).setZOrderOnTop(false);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).setZOrderMediaOverlay(true);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).setOnCreateCallback((CameraGLSurfaceView.OnCreateCallback)(new CameraGLSurfaceView.OnCreateCallback() {
      @Override
      public final void onCreated(boolean b) {
        // A true flag applies photo quality at once and posts the filter step; the filter index is
        // read when the posted task runs, and an index past the end of filters throws
        // IndexOutOfBoundsException.
        if(b) {
          CameraActions.applyPhotoQuality(CameraActivity.this);
          final class SelectedFilterApplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
              applySelectedFilter();
              return Unit.INSTANCE;
            }

            public final void applySelectedFilter() {
              CameraActions.applyFilter(CameraActivity.this,
                      (com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem)CameraActivity.this.getFilters().get(CameraActivity.this.getLastFilterIndex()));
            }

            SelectedFilterApplier() {
              super(0);
            }
          }
          MainThread.post(CameraActivity.this, (Function0)(new SelectedFilterApplier()));
        } else {
          // On false only a log line is written; neither quality nor filter is applied.
          Log.i("CAMERA_PREVIEW", "FALSE");
        }

      }
    }));
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).setOnSwitchCameraCallback((CameraGLSurfaceView.OnSwitchCameraCallback)(new CameraGLSurfaceView.OnSwitchCameraCallback() {
      @Override
      public final void onSwitched() {
        // Photo quality is reapplied after each camera switch.
        CameraActions.applyPhotoQuality(CameraActivity.this);
      }
    }));
    // These setups run after the preview is configured, since they use views from the layout.
    CameraActions.setupFilterList(this);
    CameraActions.setupButtons(this);
    CameraActions.setupGestures(this);
    CameraActions.setupTouchFocus(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = true;
    switch(keyCode) {
      // volume up / volume down keys act as the shutter
      case 24:
      case 25:
        CameraActions.takePicture(this);
        break;
      default:
        // Since handled starts true, the result is just whatever super.onKeyDown returns.
        handled = handled && super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).onResume();
    // A new listener is built on every resume because onStop sets the old one to null.
    CameraActions.setupOrientationListener(this);
    CameraActions.reloadSettings(this);
    OrientationEventListener listener = this.orientationListener;
    if(this.orientationListener!=null) {
      listener.enable();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    OrientationEventListener listener = this.orientationListener;
    if(this.orientationListener!=null) {
      listener.disable();
    }

    // The timer gets b() and is cleared before the preview pauses, so a countdown does not carry
    // across a pause.
    b.a.a.a.a.a.b_2 timer = this.shotTimer;
    if(this.shotTimer!=null) {
      timer.b();
    }

    this.shotTimer = (b.a.a.a.a.a.b_2)null;
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).a((CameraGLSurfaceView.e)null);
    ((CameraGLSurfaceView)this.findCachedView(Ids.cameraPreview)).onPause();
  }

  @Override
  protected void onStop() {
    OrientationEventListener listener = this.orientationListener;
    if(this.orientationListener!=null) {
      listener.disable();
    }

    // Dropping the listener here makes onResume create a fresh one.
    this.orientationListener = (OrientationEventListener)null;
    super.onStop();
  }

  @Override
  public void onBackPressed() {
    if(this.panelOpen) {
      CameraActions.hideFilterList(this);
    } else {
      this.finish();
    }

  }

  /**
   * Only a log line is written; the three callbacks below return true for every recognizer.
   */
  @Override
  public void a(a.a.a.a.b.b_2 recognizer) {
    Intrinsics.checkParameterIsNotNull(recognizer, "recognizer");
    Log.i("GESTURE", "onGestureRecognized");
  }

  @Override
  public boolean b(a.a.a.a.b.b_2 recognizer) {
    return true;
  }

  @Override
  public boolean c(a.a.a.a.b.b_2 recognizer) {
    return true;
  }

  @Override
  public boolean a(a.a.a.a.b.b_2 recognizer, a.a.a.a.b.b_2 sub) {
    return true;
  }

  /**
   * The first call, in onCreate, creates the NativeFilterLauncher for this activity; later calls
   * reuse it.
   */
  public final NativeFilterLauncher getFilterLauncher() {
    Lazy delegate = this.filterLauncher;
    KProperty property = propertyDelegates[0];
    return (NativeFilterLauncher)delegate.getValue();
  }

  /**
   * A view that findViewById cannot find is stored as null, but the next lookup treats null as a
   * miss and searches again.
   */
  @Override
  public View findCachedView(int viewId) {
    if(this.viewCache3==null) {
      this.viewCache3 = new HashMap();
    }

    View view = (View)this.viewCache3.get(Integer.valueOf(viewId));
    if(view==null) {
      view = this.findViewById(viewId);
      this.viewCache3.put(Integer.valueOf(viewId), view);
    }

    return view;
  }


  // ------------------------------------------------------------------------------------------------
  // CONSTRUCTOR
  // ------------------------------------------------------------------------------------------------

  static final KProperty[] propertyDelegates = new KProperty[] {
          (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CameraActivity.class), "filterImageLoader", "getFilterImageLoader()Lcom/github/alnoza/lovely/sky/loader/FilterImageLoader;")),
          (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CameraActivity.class), "filterFactory", "getFilterFactory()Lcom/github/alnoza/lovely/sky/filters/FilterFactory;"))};

  /**
   * Property initializers run here, before onCreate, so the preference singletons are read when
   * the activity object is created.
   */
  public CameraActivity() {
    final class FilterLauncherInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return createFilterLauncher();
      }

      public final NativeFilterLauncher createFilterLauncher() {
        return new NativeFilterLauncher((Activity)CameraActivity.this);
      }

      FilterLauncherInitializer() {
        super(0);
      }
    }
    // Only the initializer is stored here; the launcher is created when getFilterLauncher is first
    // called.
    this.filterLauncher = LazyKt.lazy((Function0)(new FilterLauncherInitializer()));
    this.timerMode = CameraActivity.TimerMode.NONE;
    this.minScale = -1.8D;
    this.maxScale = 1.8D;
    this.scaleSteps = 1000.0D;
    this.vignetteEnabled = true;
    this.autoFocusEnabled = true;
    this.mirrorSelfie = MirrorSelfyInfo.instance.getMirror();
    this.geoTagEnabled = GeoTagInfo.instance.getAddGeoTag();
    this.photoQuality = PhotoQualityInfo.instance.getQuality();
    this.filterBuilder = LazyKt.lazy((Function0)(FilterBuilderFactory.INSTANCE));
    // Flash, grid and timer lists are index-aligned tables that consumers look up by position.
    this.flashModes = CollectionsKt.arrayListOf(new String[]{"off", "on", "torch", "auto"});
    this.flashIcons = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.flash_off_icon), Integer.valueOf(R.drawable.flash_on_icon), Integer.valueOf(R.drawable.flash_torch_icon), Integer.valueOf(R.drawable.flash_auto_icon)});
    this.gridIcons = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.grid_off_icon), Integer.valueOf(R.drawable.grid_grid_icon), Integer.valueOf(R.drawable.grid_circle_icon), Integer.valueOf(R.drawable.grid_square_icon), Integer.valueOf(R.drawable.grid_center_x_icon), Integer.valueOf(R.drawable.grid_top_x_icon), Integer.valueOf(R.drawable.grid_bottom_x_icon), Integer.valueOf(R.drawable.grid_8_ratio_icon)});
    this.gridOffIcons = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.grid_off_icon), Integer.valueOf(R.drawable.grid_off_icon), Integer.valueOf(R.drawable.grid_circle_off_icon), Integer.valueOf(R.drawable.grid_square_off_icon), Integer.valueOf(R.drawable.grid_center_x_off_icon), Integer.valueOf(R.drawable.grid_top_x_off_icon), Integer.valueOf(R.drawable.grid_bottom_x_off_icon), Integer.valueOf(R.drawable.grid_8_ratio_off_icon)});
    this.timerIcons = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.timer_off_icon), Integer.valueOf(R.drawable.timer_3s_icon), Integer.valueOf(R.drawable.timer_5s_icon), Integer.valueOf(R.drawable.timer_10s_icon), Integer.valueOf(R.drawable.timer_15s_icon)});
  }

}
