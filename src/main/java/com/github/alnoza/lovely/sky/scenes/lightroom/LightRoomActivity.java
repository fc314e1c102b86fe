/*
 * Photo editing screen that takes an image Uri from the launching intent's "uri" extra and shows
 * it in a crop view with the overlay hidden. Each completed crop saves the bitmap, records the
 * result as croppedUri and reloads it into the crop view. When a Uri is present, onCreate also
 * sets up the GL effect view and the ad, then hands filter setup, bitmap loading and button wiring
 * to LightRoomActionsKt. imageTarget receives a Glide bitmap, shows it in the effect view, applies
 * the current sky filter and hides the crop view and curtain. A non-null croppedUri makes back
 * presses ask for confirmation instead of closing.
 */
package com.github.alnoza.lovely.sky.scenes.lightroom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.filter.FilterBuilder;
import com.github.alnoza.lovely.sky.scenes.album.AlbumRequestBuilder;
import com.github.alnoza.lovely.sky.util.SlideActivity;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Lightroom with filters
 */
public final class LightRoomActivity extends SlideActivity {
  /**
   * Starts in CROP; setMode replaces it and rejects null.
   */
  private EditMode mode = EditMode.CROP;
  public enum EditMode {
    EFFECT, CROP
  }

  public enum EditTool {
    CONTRAST, EXPOSURE, CROP, BEAUTIFY, FILTER
  }

  /**
   * Assigned only in onCreate, and only when the intent carries a Uri, so getOriginalFileUri
   * throws if that extra was missing.
   */
  public Uri originalFileUri;
  /**
   * Stays null until the first crop that yields a bitmap; onBackPressed uses a non-null value as
   * the sign that edits exist.
   */
  private Uri croppedUri;
  public c.a.a.a.b_2 filterAdapter;
  public AlbumRequestBuilder<Bitmap>  requestBuilder;
  private double exposure;
  /**
   * Exposure defaults to 0.0, alongside these starting values; the setters below store any double
   * without range checks.
   */
  private double contrast = 1.0;
  private double beautifyLevel = -100.0;

  public final void setMode(EditMode p) {
    Intrinsics.checkParameterIsNotNull(p, "<set-?>");
    mode = p;
  }


  public final void setOriginalFileUri(Uri uri) {
    Intrinsics.checkParameterIsNotNull(uri, "<set-?>");
    originalFileUri = uri;
  }

  /**
   * Throws UninitializedPropertyAccessException instead of returning null while the field is
   * unset.
   */
  public final Uri getOriginalFileUri() {
    Uri uri = originalFileUri;
    if (uri == null) {
      Intrinsics.throwUninitializedPropertyAccessException("originalFileUri");
    }
    return uri;
  }
  public final void setCroppedUri(Uri uri) {
    croppedUri = uri;
  }


  public final Uri getCroppedUri() {
    return croppedUri;
  }

  public final boolean hasCroppedUri() {
    return (croppedUri != null);
  }

  public final void setRequestBuilder(AlbumRequestBuilder<Bitmap> requestBuilder) {
    Intrinsics.checkParameterIsNotNull(requestBuilder, "<set-?>");
    this.requestBuilder = requestBuilder;
  }

  /**
   * Same pattern as getOriginalFileUri: throws if setRequestBuilder was never called.
   */
  public final AlbumRequestBuilder<Bitmap> getRequestBuilder() {
    AlbumRequestBuilder<Bitmap> builder = requestBuilder;
    if (builder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
    }
    return builder;
  }

  public final void setFilterAdapter(c.a.a.a.b_2 filterAdapter) {
    Intrinsics.checkParameterIsNotNull(filterAdapter, "<set-?>");
    this.filterAdapter = filterAdapter;
  }

  /**
   * Throws until setFilterAdapter has been called.
   */
  public final c.a.a.a.b_2 getFilterAdapter() {
    c.a.a.a.b_2 adapter = filterAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
    }
    return adapter;
  }

  public final SimpleTarget<Bitmap> getImageTarget() {
    return imageTarget;
  }

  /**
   * FilterBuilderProvider.instance supplies the FilterBuilder returned by getFilterBuilder.
   */
  private final kotlin.Lazy filterBuilderLazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) FilterBuilderProvider.instance);

  // Reflection metadata of the lazily created filterFactory property
  static final KProperty[] propertyDelegates;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_light_room);
    Intent intent = this.getIntent();
    Object extra = null;
    // A missing intent or missing extras leaves extra null, which the check below treats the same
    // as a non-Uri value.
    Bundle extras = intent != null ? intent.getExtras() : null;
    if (extras != null) {
      extra = extras.get("uri");
    }

    // Any non-Uri value under "uri" counts as absent, and then the setup block below is skipped,
    // leaving only the inflated layout.
    if (!(extra instanceof Uri)) {
      extra = null;
    }

    Uri uri = (Uri)extra;
    if (uri != null) {
      this.originalFileUri = uri;
      ((CropImageView)this.findCachedView(Ids.cropImageView)).setImageUriAsync(this.originalFileUri);
      ((CropImageView)this.findCachedView(Ids.cropImageView)).setShowCropOverlay(false);
      ((CropImageView)this.findCachedView(Ids.cropImageView)).setOnCropImageCompleteListener((CropImageView.OnCropImageCompleteListener)(new CropImageView.OnCropImageCompleteListener() {
        @Override
        public final void onCropImageComplete(CropImageView cropView, CropImageView.CropResult result) {
          // Results without a bitmap are ignored, so croppedUri keeps its previous value.
          if(result.getBitmap() != null) {
            String uri = org.wysaid.c.b_2.a(result.getBitmap());
            LightRoomActivity activity = LightRoomActivity.this;
            LightRoomActivity activityCopy = LightRoomActivity.this;
            // Throws if the helper returned a null path, before it is turned into a Uri.
            Intrinsics.checkExpressionValueIsNotNull(uri, "path");
            // Each successful crop replaces the previous croppedUri, so only the latest crop is
            // kept.
            activity.setCroppedUri(LightRoomActionsKt.replaceModifiedUri(activityCopy, uri));
            ((CropImageView) LightRoomActivity.this.findCachedView(Ids.cropImageView)).b();
            ((CropImageView) LightRoomActivity.this.findCachedView(Ids.cropImageView)).setImageUriAsync(LightRoomActivity.this.getCroppedUri());
          }
        }
      }));
      ((ImageGLSurfaceView)this.findCachedView(Ids.effectImageView)).setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
      // Ad loading, filter setup, bitmap loading and button binding all run only when a Uri was
      // supplied.
      AdView adView = (AdView)this.findCachedView(Ids.adView);
      Intrinsics.checkExpressionValueIsNotNull(adView, "adView");
      this.loadAd(adView);
      LightRoomActionsKt.initFilters(this);
      LightRoomActionsKt.loadBitmapRequest(this);
      LightRoomActionsKt.bindButtons(this);
    }

  }

  @Override
  public void onBackPressed() {
    // With a cropped image the exit dialog is shown instead of closing, for example after one
    // completed crop.
    if (this.hasCroppedUri()) {
      LightRoomActionsKt.showExitDialog(this);
    } else {
      this.finish();
    }

  }

  /**
   * The first call runs FilterBuilderProvider.createFilterBuilder through the Kotlin lazy
   * delegate; every later call returns that same instance.
   */
  public final FilterBuilder getFilterBuilder() {
    kotlin.Lazy lazy = this.filterBuilderLazy;
    KProperty property = propertyDelegates[0];
    return (FilterBuilder)lazy.getValue();
  }

  private HashMap viewCache4;

  @Override
  public View findCachedView(int viewId) {
    // The map is created on first lookup, so the cache costs nothing until a view is requested.
    if (this.viewCache4 == null) {
      this.viewCache4 = new HashMap();
    }

    View view = (View)this.viewCache4.get(viewId);
    // A null result is also stored, but get returns null for it too, so an id with no view is
    // looked up again on each call.
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache4.put(viewId, view);
    }

    return view;
  }

  static {
    propertyDelegates = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LightRoomActivity.class), "filterFactory", "getFilterFactory()Lcom/github/alnoza/lovely/sky/filters/FilterFactory;"))};
  }

  // MARK getter or setter


  public final void setExposure(double exposure) {
    this.exposure = exposure;
  }

  public final double getExposure() {
    return this.exposure;
  }

  public final void setContrast(double contrast) {
    this.contrast = contrast;
  }

  public final double getContrast() {
    return this.contrast;
  }

  public final void setBeautifyLevel(double beautifyLevel) {
    this.beautifyLevel = beautifyLevel;
  }

  public final double getBeautifyLevel() {
    return this.beautifyLevel;
  }

  // MARK inner class
  final static class FilterBuilderProvider extends kotlin.jvm.internal.Lambda  implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
      return this.createFilterBuilder();
    }

    public final FilterBuilder createFilterBuilder() {
      return new FilterBuilder(null, 1, null);
    }

    FilterBuilderProvider() {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
    }

    /**
     * This shared instance is what the filterBuilderLazy field is built from.
     */
    public static final FilterBuilderProvider instance = new FilterBuilderProvider();
  }

  // MARK image target listener
  private final SimpleTarget<Bitmap> imageTarget = (SimpleTarget)(new SimpleTarget<Bitmap>() {
    // Hides both views with GONE (8) once the filtered image is ready in the effect view, so they
    // no longer take space.
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
      ((ImageGLSurfaceView)LightRoomActivity.this.findCachedView(Ids.effectImageView)).setImageBitmap(resource);
      LightRoomActionsKt.applyFilter(LightRoomActivity.this, LightRoomActivity.this.getFilterBuilder().getSkyType());
      ((CropImageView)LightRoomActivity.this.findCachedView(Ids.cropImageView)).setVisibility(8);
      LightRoomActivity.this.findCachedView(Ids.curtain).setVisibility(8);
    }
  });
}
