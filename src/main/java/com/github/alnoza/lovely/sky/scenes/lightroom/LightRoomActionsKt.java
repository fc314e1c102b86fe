/*
 * Static helpers that drive the light-room editing screen: they wire the toolbar buttons and seek
 * bars, build the preview filter config string, and manage a temporary modified image. A slider
 * move rebuilds a config from the activity's filter builder with its contrast, exposure and
 * beautify level and pushes it to the GL preview. An OK button takes the preview's bitmap, turns
 * it into a file path off the UI thread, then swaps croppedUri, reloads the image and resets the
 * slider. The save and exit dialogs decide whether that temporary file is kept or deleted, and
 * tool selection shows one toolbar while switching between effect and crop mode.
 */
package com.github.alnoza.lovely.sky.scenes.lightroom;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.request.target.Target;
import com.github.alnoza.alert.Alert;
import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources.Ids;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.filter.FilterType;
import com.github.alnoza.lovely.sky.scenes.album.AlbumGlide;
import com.github.alnoza.lovely.sky.scenes.album.AlbumRequestBuilder;
import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;
import com.github.alnoza.lovely.sky.threading.LinearMapper;
import com.github.alnoza.lovely.sky.threading.MainThread;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Every method is static and takes the activity as its first argument; the class holds no fields,
 * so all shared state (croppedUri, originalFileUri, contrast, exposure, beautify level, mode,
 * filter builder, adapter) lives on LightRoomActivity.
 */
public final class LightRoomActionsKt {
   /**
    * Forwards to setEffectFilter, so a chosen type is combined with the current contrast, exposure
    * and beautify level instead of replacing them.
    */
   public static final void applyFilter(LightRoomActivity $receiver, FilterType type) {
      setEffectFilter($receiver, type);
   }

   /**
    * Sets up the filter strip, and as a last step sets the preview to the plain ORIGIN config, so
    * calling it again also resets the preview.
    */
   public static final void initFilters(LightRoomActivity $receiver) {
      setupFilterRecycler($receiver);
   }

   /**
    * Builds a horizontal strip (orientation 0, not reversed) whose item callback binds a title, an
    * icon and a click handler for each FilterItem, stores the adapter on the activity, supplies
    * the twenty items, and starts the preview on the ORIGIN config to match the first entry.
    */
   private static final void setupFilterRecycler(final LightRoomActivity activity) {
      ((RecyclerView)activity.findCachedView(Ids.recyclerView)).setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)activity, 0, false)));
      // The item_filter layout has to contain views with the ids title, image and item, since the
      // callback binds to exactly those three ids.
      c.a.a.a.b_2 filterAdapter = c.a.a.a.b_2.d()
         .a(R.layout.item_filter, (c.a.a.a.c_2)(new c.a.a.a.c_2<FilterItem>() {
            @Override
            public final void a(final FilterItem item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> injector) {
               // Fresh binder objects are made per bound item and hold that item, so a row's text
               // and icon come from the item passed to this call.
               injector.b(R.id.title, (c.a.a.a.c.b_2.a_2)(new FilterTitleBinder(item)))
                  .b(R.id.image, (c.a.a.a.c.b_2.a_2)(new FilterImageBinder(item)))
                  .b(R.id.item, (View.OnClickListener)(new View.OnClickListener() {
                     public final void onClick(View it) {
                        // The captured item's type is applied through applyFilter, the same path
                        // the filter reset button uses with ORIGIN, so contrast, exposure and blur
                        // stay in effect.
                        LightRoomActionsKt.applyFilter(activity, item.getType());
                     }
                  }));
            }
         }))
         .a(new RecyclerView[]{(RecyclerView)activity.findCachedView(Ids.recyclerView)});
      // Stored before the list is supplied, because the following steps reach the adapter through
      // getFilterAdapter rather than the local variable.
      activity.setFilterAdapter(filterAdapter);
      // Each entry pairs an icon drawable, a FilterType and a localized name; the order of these
      // twenty is the order of the list given to the adapter, with ORIGIN first.
      FilterItem cldfilter01 = new FilterItem(R.drawable.normal, FilterType.ORIGIN, activity.getString(R.string.original));
      FilterItem cldfilter02 = new FilterItem(R.drawable.lovely_sky_icon, FilterType.LOVELY_SKY_1, activity.getString(R.string.lovely_sky_1));
      FilterItem cldfilter03 = new FilterItem(R.drawable.blue_sky_01_icon, FilterType.BLUE_SKY_1, activity.getString(R.string.blue_sky_1));
      FilterItem cldfilter04 = new FilterItem(R.drawable.blue_sky_02_icon, FilterType.BLUE_SKY_2, activity.getString(R.string.blue_sky_2));
      FilterItem cldfilter05 = new FilterItem(R.drawable.blue_sky_03_icon, FilterType.BLUE_SKY_3, activity.getString(R.string.blue_sky_3));
      FilterItem cldfilter06 = new FilterItem(R.drawable.soft_sky_01_icon, FilterType.SOFT_SKY_1, activity.getString(R.string.soft_sky_1));
      FilterItem cldfilter07 = new FilterItem(R.drawable.soft_sky_02_icon, FilterType.SOFT_SKY_2, activity.getString(R.string.soft_sky_2));
      FilterItem cldfilter08 = new FilterItem(R.drawable.clear_sky_01_icon, FilterType.CLEAR_SKY_1, activity.getString(R.string.clear_sky_1));
      FilterItem cldfilter09 = new FilterItem(R.drawable.clear_sky_02_icon, FilterType.CLEAR_SKY_2, activity.getString(R.string.clear_sky_2));
      FilterItem cldfilter10 = new FilterItem(R.drawable.clear_sky_03_icon, FilterType.CLEAR_SKY_3, activity.getString(R.string.clear_sky_3));
      FilterItem cldfilter11 = new FilterItem(R.drawable.clear_sky_04_icon, FilterType.CLEAR_SKY_4, activity.getString(R.string.clear_sky_4));
      FilterItem cldfilter12 = new FilterItem(R.drawable.shadow_sky_01_icon, FilterType.SHADY_SKY_1, activity.getString(R.string.shady_sky_1));
      FilterItem cldfilter13 = new FilterItem(R.drawable.shadow_sky_02_icon, FilterType.SHADY_SKY_2, activity.getString(R.string.shady_sky_2));
      FilterItem cldfilter14 = new FilterItem(R.drawable.shadow_sky_03_icon, FilterType.SHADY_SKY_3, activity.getString(R.string.shady_sky_3));
      FilterItem cldfilter15 = new FilterItem(R.drawable.shadow_sky_04_icon, FilterType.SHADY_SKY_4, activity.getString(R.string.shady_sky_4));
      FilterItem cldfilter16 = new FilterItem(R.drawable.sunset_sky_01_icon, FilterType.SUNSET_1, activity.getString(R.string.sunset_1));
      FilterItem cldfilter17 = new FilterItem(R.drawable.sunset_sky_02_icon, FilterType.SUNSET_2, activity.getString(R.string.sunset_2));
      FilterItem cldfilter18 = new FilterItem(R.drawable.cloudy_sky_01_icon, FilterType.CLOUDY_SKY_1, activity.getString(R.string.cloudy_sky_1));
      FilterItem cldfilter19 = new FilterItem(R.drawable.cloudy_sky_02_icon, FilterType.CLOUDY_SKY_2, activity.getString(R.string.cloudy_sky_2));
      FilterItem cldfilter20 = new FilterItem(R.drawable.cloudy_sky_03_icon, FilterType.CLOUDY_SKY_3, activity.getString(R.string.cloudy_sky_3));
      List filters = ArraysKt.asList(new FilterItem[]{cldfilter01, cldfilter02, cldfilter03, cldfilter04, cldfilter05, cldfilter06, cldfilter07, cldfilter08, cldfilter09, cldfilter10, cldfilter11, cldfilter12, cldfilter13, cldfilter14, cldfilter15, cldfilter16, cldfilter17, cldfilter18, cldfilter19, cldfilter20});
      // The preview is then set from applyType(ORIGIN) alone, without contrast, exposure or the
      // bilateral step, whatever the sliders hold at this point.
      activity.getFilterAdapter().a(filters);
      ((ImageGLSurfaceView)activity.findCachedView(Ids.effectImageView)).setFilterWithConfig(activity.getFilterBuilder().applyType(FilterType.ORIGIN).getFilterString());
   }

   /**
    * Builds the preview config from the given filter plus the current contrast and exposure. The
    * beautifyLevel field holds the level set by the blur slider.
    */
   private static final void setEffectFilter(LightRoomActivity activity, FilterType filterType) {
      // the bilateral blur is only appended once a beautify level above the minimum is set
      if (activity.getBeautifyLevel() > -100.0D) {
         // applyType selects the filter and the current contrast and exposure are added on top, so
         // picking a filter keeps the slider settings instead of resetting them.
         String config = activity.getFilterBuilder().applyType(filterType).addContrast(activity.getContrast()).addExposure(activity.getExposure()).getFilterString();
         // Doubles concatenate in their toString form, so a beautify level of 20.0 yields the
         // suffix " @beautify bilateral 20.0 5.0 1"; the 5.0 and the trailing 1 are the same in
         // every call.
         config = config + " @beautify bilateral " + activity.getBeautifyLevel() + ' ' + 5.0D + " 1";
         ((ImageGLSurfaceView)activity.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
      } else {
         // Used at level -100 or below, the value the blur slider gives at progress 0, which is
         // where its reset button puts it, so the string carries no beautify step.
         String config = activity.getFilterBuilder().applyType(filterType).addContrast(activity.getContrast()).addExposure(activity.getExposure()).getFilterString();
         ((ImageGLSurfaceView)activity.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
      }

   }

   public static final void deleteFile(LightRoomActivity $receiver, Uri uri) {
      File file = new File(uri != null?uri.getPath():null);
      file.delete();
   }

   /**
    * Deletes the previous unsaved file and clears croppedUri before pointing it at newPath, so
    * replacing an unsaved result does not leave the old file on disk; a saved result is safe from
    * this because saving clears croppedUri.
    */
   public static final Uri replaceModifiedUri(LightRoomActivity $receiver, String newPath) {
      if($receiver.getCroppedUri() != null) {
         deleteFile($receiver, $receiver.getCroppedUri());
         $receiver.setCroppedUri((Uri)null);
      }

      $receiver.setCroppedUri(Uri.parse("file://" + newPath));
      // Visibility 0 is View.VISIBLE and 8 is View.GONE; the save button is shown while a modified
      // image is pending.
      if($receiver.getCroppedUri() != null) {
         ((CircleButton)$receiver.findCachedView(Ids.saveButton)).setVisibility(0);
      } else {
         ((CircleButton)$receiver.findCachedView(Ids.saveButton)).setVisibility(8);
      }

      return $receiver.getCroppedUri();
   }

   /**
    * Must run before loadModifiedImage or loadOriginalImage, because both read the builder stored
    * here.
    */
   public static final void loadBitmapRequest(LightRoomActivity $receiver) {
      // The load helpers below clone this builder before each load, so it serves as a template
      // that keeps no URI of its own.
      AlbumRequestBuilder<Bitmap> bitmapRequest = AlbumGlide.with((FragmentActivity)$receiver).asBitmap();
      $receiver.setRequestBuilder(bitmapRequest);
   }

   /**
    * The positive action makes the modified image the new original, tells the media scanner about
    * it and clears croppedUri, so a later replaceModifiedUri or exit will not delete the saved
    * file; the negative action only dismisses, keeping the pending edit and the save button.
    */
   public static final void showSaveDialog(final LightRoomActivity $receiver) {
      (new Alert.Builder((Context)$receiver)).setType(Alert.Type.ALERT).setTitle(R.string.alert_title_save_modified_image).setMessage(R.string.alert_msg_save_modified_image).addAction($receiver.getString(R.string.alert_ok_save_modified_image), -1, -1, Alert.ActionStyle.POSITIVE, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface dialog, int which) {
            // The guard keeps originalFileUri from becoming null when no modified image exists;
            // afterwards, effect-mode loads and sharing use the saved file.
            if($receiver.getCroppedUri() != null) {
               $receiver.setOriginalFileUri($receiver.getCroppedUri());
            }

            // MEDIA_SCANNER_SCAN_FILE asks the system to index the file named by the URI; it reads
            // croppedUri, so it has to run before the next line clears it.
            $receiver.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", $receiver.getCroppedUri()));
            // Clearing croppedUri marks the file as kept: replaceModifiedUri skips deletion when
            // it is null, and the back button goes straight to finishing.
            $receiver.setCroppedUri((Uri)null);
            ((CircleButton)$receiver.findCachedView(Ids.saveButton)).setVisibility(8);
            dialog.dismiss();
         }
      })).addAction($receiver.getString(R.string.alert_no_save_modified_image), -1, -1, Alert.ActionStyle.DEFAULT, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)DismissDialogListener.INSTANCE).show();
   }

   /**
    * The back button opens this only while a modified image exists. The positive action keeps the
    * file (scan, then clear croppedUri) and finishes; the negative action deletes the temporary
    * file and finishes.
    */
   public static final void showExitDialog(final LightRoomActivity $receiver) {
      (new Alert.Builder((Context)$receiver)).setType(Alert.Type.NOTIFICATION).setTitle(R.string.alert_title_save_modified_image).setMessage(R.string.alert_msg_save_modified_image).addAction($receiver.getString(R.string.alert_ok_save_modified_image), -1, -1, Alert.ActionStyle.POSITIVE, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface dialog, int which) {
            // Unlike the save dialog, originalFileUri is not updated here, since the activity
            // finishes right after.
            $receiver.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", $receiver.getCroppedUri()));
            $receiver.setCroppedUri((Uri)null);
            dialog.dismiss();
            $receiver.finish();
         }
      })).addAction($receiver.getString(R.string.alert_no_save_modified_image), -1, -1, Alert.ActionStyle.DEFAULT, Alert.ActionAlignment.JUSTIFIED, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface dialog, int which) {
            // Removes the unsaved result before leaving, so it is not left behind on disk.
            LightRoomActionsKt.deleteFile($receiver, $receiver.getCroppedUri());
            $receiver.setCroppedUri((Uri)null);
            dialog.dismiss();
            $receiver.finish();
         }
      })).show();
   }

   /**
    * Attaches a listener to every button and slider on the screen. Each listener captures the
    * activity and reads its fields when the event fires, so it sees the croppedUri, contrast,
    * exposure and beautify level of that moment, not of setup time.
    */
   public static final void bindButtons(final LightRoomActivity $receiver) {
      ((CircleButton)$receiver.findCachedView(Ids.backButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            // A pending modified image sends the user through the exit dialog, so its file is
            // either kept or deleted; otherwise the screen finishes through the activity's
            // afterDelay helper.
            if($receiver.hasCroppedUri()) {
               LightRoomActionsKt.showExitDialog($receiver);
            } else {
               ImmersiveActivity.afterDelay$default($receiver, 0L, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                  public final void run() {
                     $receiver.finish();
                  }

                  public Object invoke() {
                     this.run();
                     return kotlin.Unit.INSTANCE;
                  }
               }), 1, null);
            }

         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.saveButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            LightRoomActionsKt.showSaveDialog($receiver);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.exportButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            Uri croppedUri = $receiver.getCroppedUri();
            // Shares the modified image when one exists and the original otherwise, so an unsaved
            // edit can be exported without saving it first.
            Uri shareUri = croppedUri == null ? $receiver.getOriginalFileUri() : croppedUri;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", (Parcelable)shareUri);
            intent.setType("image/*");
            $receiver.startActivity(Intent.createChooser(intent, (CharSequence)""));
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.exposureButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            // Each tool button only picks its tool; selectTool hides the other toolbars and sets
            // the edit mode.
            LightRoomActionsKt.selectTool($receiver, LightRoomActivity.EditTool.EXPOSURE);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.contrastButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            LightRoomActionsKt.selectTool($receiver, LightRoomActivity.EditTool.CONTRAST);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.cropButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            LightRoomActionsKt.selectTool($receiver, LightRoomActivity.EditTool.CROP);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.beautifyButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            LightRoomActionsKt.selectTool($receiver, LightRoomActivity.EditTool.BEAUTIFY);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.filterButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            LightRoomActionsKt.selectTool($receiver, LightRoomActivity.EditTool.FILTER);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.exposureResetButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // 500 is the midpoint of the 0..1000 progress range mapped onto -2..2 in the listener
         // below, which is exposure 0; setProgress fires onProgressChanged when the value changes,
         // and that rebuilds the preview.
         public final void onClick(View it) {
            ((SeekBar)$receiver.findCachedView(Ids.exposureSeekBar)).setProgress(500);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.exposureOkButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Applies the current exposure to a new image: the callback given to the preview receives
         // a Bitmap, handles it on a background thread, and the result replaces croppedUri.
         public final void onClick(View it) {
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).a((ImageGLSurfaceView.c_2)(new ImageGLSurfaceView.c_2() {
               public final void a(final Bitmap bitmap) {
                  // A null bitmap is ignored: croppedUri, the image and the slider stay as they
                  // are.
                  if(bitmap != null) {
                     org.jetbrains.anko.AsyncKt.doAsync$default($receiver, null, (kotlin.jvm.functions.Function1)(new kotlin.jvm.functions.Function1() {
                        public final void run(org.jetbrains.anko.AnkoAsyncContext asyncContext) {
                           // The returned string is used as the new file path; recycle comes after
                           // this call because a recycled bitmap can no longer be read.
                           final String path = org.wysaid.c.b_2.a(bitmap);
                           bitmap.recycle();
                           // The URI swap, reload and slider reset touch views, so they go through
                           // MainThread.post rather than running in the background block.
                           MainThread.post(asyncContext, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                              public final void run() {
                                 // replaceModifiedUri deletes the previous unsaved file first, so
                                 // repeated OK presses leave only the latest result on disk.
                                 $receiver.setCroppedUri(LightRoomActionsKt.replaceModifiedUri($receiver, path));
                                 // After reloading from the new file, the reset click puts
                                 // exposure back to 0, so the preview does not apply the same
                                 // exposure again on top of an image that already contains it.
                                 LightRoomActionsKt.loadModifiedImage($receiver);
                                 ((CircleButton)$receiver.findCachedView(Ids.exposureResetButton)).performClick();
                              }

                              public Object invoke() {
                                 this.run();
                                 return kotlin.Unit.INSTANCE;
                              }
                           }));
                        }

                        public Object invoke(Object context) {
                           this.run((org.jetbrains.anko.AnkoAsyncContext)context);
                           return kotlin.Unit.INSTANCE;
                        }
                     }), 1, null);
                  }

               }
            }));
         }
      }));
      ((SeekBar)$receiver.findCachedView(Ids.exposureSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0..1000 is mapped onto exposure -2..2, so the ends give -2 and 2 and the
            // reset value 500 gives 0.
            $receiver.setExposure(LinearMapper.map$default(LinearMapper.instance, progress, 0.0D, 1000.0D, -2.0D, 2.0D, false, 32, null));
            if($receiver.getBeautifyLevel() > -100.0D) {
               // Slider changes call reapplyType rather than applyType with a given type, so no
               // filter type is chosen here; contrast and exposure come from the activity fields
               // just updated.
               String config = $receiver.getFilterBuilder().reapplyType().addContrast($receiver.getContrast()).addExposure($receiver.getExposure()).getFilterString();
               // Same suffix format as in setEffectFilter, which this branch repeats inline.
               config = config + " @beautify bilateral " + $receiver.getBeautifyLevel() + ' ' + 5.0D + " 1";
               ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
            } else {
               String config = $receiver.getFilterBuilder().reapplyType().addContrast($receiver.getContrast()).addExposure($receiver.getExposure()).getFilterString();
               ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
            }

         }

         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.contrastResetButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // 200 out of 1000 on the 0..5 contrast range below gives contrast 1.0 (200 / 1000 × 5);
         // setProgress triggers the listener when the value changes.
         public final void onClick(View it) {
            ((SeekBar)$receiver.findCachedView(Ids.contrastSeekBar)).setProgress(200);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.contrastOkButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Same capture-and-replace flow as the exposure OK button, ending with the contrast reset
         // so the new image is not given the same contrast twice.
         public final void onClick(View it) {
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).a((ImageGLSurfaceView.c_2)(new ImageGLSurfaceView.c_2() {
               public final void a(final Bitmap bitmap) {
                  if(bitmap != null) {
                     org.jetbrains.anko.AsyncKt.doAsync$default($receiver, null, (kotlin.jvm.functions.Function1)(new kotlin.jvm.functions.Function1() {
                        public final void run(org.jetbrains.anko.AnkoAsyncContext asyncContext) {
                           final String path = org.wysaid.c.b_2.a(bitmap);
                           bitmap.recycle();
                           MainThread.post(asyncContext, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                              public final void run() {
                                 $receiver.setCroppedUri(LightRoomActionsKt.replaceModifiedUri($receiver, path));
                                 LightRoomActionsKt.loadModifiedImage($receiver);
                                 ((CircleButton)$receiver.findCachedView(Ids.contrastResetButton)).performClick();
                              }

                              public Object invoke() {
                                 this.run();
                                 return kotlin.Unit.INSTANCE;
                              }
                           }));
                        }

                        public Object invoke(Object context) {
                           this.run((org.jetbrains.anko.AnkoAsyncContext)context);
                           return kotlin.Unit.INSTANCE;
                        }
                     }), 1, null);
                  }

               }
            }));
         }
      }));
      ((SeekBar)$receiver.findCachedView(Ids.contrastSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Contrast spans 0..5 over progress 0..1000, e.g. progress 600 gives 3.0.
            $receiver.setContrast(LinearMapper.map$default(LinearMapper.instance, progress, 0.0D, 1000.0D, 0.0D, 5.0D, false, 32, null));
            if($receiver.getBeautifyLevel() > -100.0D) {
               String config = $receiver.getFilterBuilder().reapplyType().addContrast($receiver.getContrast()).addExposure($receiver.getExposure()).getFilterString();
               config = config + " @beautify bilateral " + $receiver.getBeautifyLevel() + ' ' + 5.0D + " 1";
               ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
            } else {
               String config = $receiver.getFilterBuilder().reapplyType().addContrast($receiver.getContrast()).addExposure($receiver.getExposure()).getFilterString();
               ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
            }

         }

         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.blurResetButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Progress 0 gives beautify level -100, which setEffectFilter and the other two sliders
         // treat as no blur.
         public final void onClick(View it) {
            ((SeekBar)$receiver.findCachedView(Ids.blurSeekBar)).setProgress(0);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.blurOkButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Same capture-and-replace flow as the exposure OK button, ending with the blur reset so
         // the smoothing is not applied a second time.
         public final void onClick(View it) {
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).a((ImageGLSurfaceView.c_2)(new ImageGLSurfaceView.c_2() {
               public final void a(final Bitmap bitmap) {
                  if(bitmap != null) {
                     org.jetbrains.anko.AsyncKt.doAsync$default($receiver, null, (kotlin.jvm.functions.Function1)(new kotlin.jvm.functions.Function1() {
                        public final void run(org.jetbrains.anko.AnkoAsyncContext asyncContext) {
                           final String path = org.wysaid.c.b_2.a(bitmap);
                           bitmap.recycle();
                           MainThread.post(asyncContext, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                              public final void run() {
                                 $receiver.setCroppedUri(LightRoomActionsKt.replaceModifiedUri($receiver, path));
                                 LightRoomActionsKt.loadModifiedImage($receiver);
                                 ((CircleButton)$receiver.findCachedView(Ids.blurResetButton)).performClick();
                              }

                              public Object invoke() {
                                 this.run();
                                 return kotlin.Unit.INSTANCE;
                              }
                           }));
                        }

                        public Object invoke(Object context) {
                           this.run((org.jetbrains.anko.AnkoAsyncContext)context);
                           return kotlin.Unit.INSTANCE;
                        }
                     }), 1, null);
                  }

               }
            }));
         }
      }));
      ((SeekBar)$receiver.findCachedView(Ids.blurSeekBar)).setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress 0..1000 spans levels -100..100, e.g. 750 gives 50.
            $receiver.setBeautifyLevel(LinearMapper.map$default(LinearMapper.instance, progress, 0.0D, 1000.0D, -100.0D, 100.0D, false, 32, null));
            String config = $receiver.getFilterBuilder().reapplyType().addContrast($receiver.getContrast()).addExposure($receiver.getExposure()).getFilterString();
            // This listener appends the bilateral step at every level, including progress 0, which
            // gives " @beautify bilateral -100.0 5.0 1".
            config = config + " @beautify bilateral " + $receiver.getBeautifyLevel() + ' ' + 5.0D + " 1";
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).setFilterWithConfig(config);
         }

         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.cropFreeButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a();
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop32Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // The ratio buttons differ only in the integer pair they pass to the crop view, in the
         // order their ids name it, e.g. crop23Button passes 2, 3 and crop32Button passes 3, 2.
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(3, 2);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop43Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(4, 3);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop54Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(5, 4);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop11Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(1, 1);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop23Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(2, 3);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop34Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(3, 4);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.crop45Button)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(4, 5);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.cropResetButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).b();
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.cropOkButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).getCroppedImageAsync();
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.rotate90LeftButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(-90);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.rotate90RightButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).a(90);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.flipVButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).d();
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.flipHButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).c();
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.filterResetButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            // Resetting goes through applyFilter with ORIGIN, so contrast, exposure and blur stay
            // in the preview while the filter is removed.
            LightRoomActionsKt.applyFilter($receiver, FilterType.ORIGIN);
         }
      }));
      ((CircleButton)$receiver.findCachedView(Ids.filterOkButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         // Same capture-and-replace flow as the exposure OK button; the final reset returns the
         // preview to ORIGIN, so the filter now contained in the image is not applied again.
         public final void onClick(View it) {
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).a((ImageGLSurfaceView.c_2)(new ImageGLSurfaceView.c_2() {
               public final void a(final Bitmap bitmap) {
                  if(bitmap != null) {
                     org.jetbrains.anko.AsyncKt.doAsync$default($receiver, null, (kotlin.jvm.functions.Function1)(new kotlin.jvm.functions.Function1() {
                        public final void run(org.jetbrains.anko.AnkoAsyncContext asyncContext) {
                           final String path = org.wysaid.c.b_2.a(bitmap);
                           bitmap.recycle();
                           MainThread.post(asyncContext, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                              public final void run() {
                                 $receiver.setCroppedUri(LightRoomActionsKt.replaceModifiedUri($receiver, path));
                                 LightRoomActionsKt.loadModifiedImage($receiver);
                                 ((CircleButton)$receiver.findCachedView(Ids.filterResetButton)).performClick();
                              }

                              public Object invoke() {
                                 this.run();
                                 return kotlin.Unit.INSTANCE;
                              }
                           }));
                        }

                        public Object invoke(Object context) {
                           this.run((org.jetbrains.anko.AnkoAsyncContext)context);
                           return kotlin.Unit.INSTANCE;
                        }
                     }), 1, null);
                  }

               }
            }));
         }
      }));
   }

   /**
    * Every case calls all five setters in the same fixed order, passing true only for the chosen
    * tool. Hiding the filter tool re-applies ORIGIN, so a previewed but unconfirmed filter is
    * dropped when any other tool is picked, and hiding crop calls b on the crop view each time.
    * The switch has no default, and a null type throws NullPointerException.
    */
   public static final void selectTool(LightRoomActivity $receiver, LightRoomActivity.EditTool type) {
      switch(type) {
      case EXPOSURE:
         setExposureToolVisible($receiver, true);
         setContrastToolVisible($receiver, false);
         setCropToolVisible($receiver, false);
         setBeautifyToolVisible($receiver, false);
         setFilterToolVisible($receiver, false);
         break;
      case CONTRAST:
         setExposureToolVisible($receiver, false);
         setContrastToolVisible($receiver, true);
         setCropToolVisible($receiver, false);
         setBeautifyToolVisible($receiver, false);
         setFilterToolVisible($receiver, false);
         break;
      case CROP:
         setExposureToolVisible($receiver, false);
         setContrastToolVisible($receiver, false);
         setCropToolVisible($receiver, true);
         setBeautifyToolVisible($receiver, false);
         setFilterToolVisible($receiver, false);
         break;
      case BEAUTIFY:
         setExposureToolVisible($receiver, false);
         setContrastToolVisible($receiver, false);
         setCropToolVisible($receiver, false);
         setBeautifyToolVisible($receiver, true);
         setFilterToolVisible($receiver, false);
         break;
      case FILTER:
         setExposureToolVisible($receiver, false);
         setContrastToolVisible($receiver, false);
         setCropToolVisible($receiver, false);
         setBeautifyToolVisible($receiver, false);
         setFilterToolVisible($receiver, true);
      }

   }

   /**
    * Shows or hides the exposure toolbar and swaps the button between its on and off icons; only
    * showing touches the mode, setting EFFECT, which reloads the current image.
    */
   public static final void setExposureToolVisible(LightRoomActivity $receiver, boolean isVisible) {
      if(isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.exposureToolbar)).setVisibility(0);
         ((CircleButton)$receiver.findCachedView(Ids.exposureButton)).setIconResource(R.drawable.exposure_icon);
         setEditMode($receiver, LightRoomActivity.EditMode.EFFECT);
      } else if(!isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.exposureToolbar)).setVisibility(8);
         ((CircleButton)$receiver.findCachedView(Ids.exposureButton)).setIconResource(R.drawable.exposure_off_icon);
      }

   }

   /**
    * Same pattern as the exposure tool, for the contrast toolbar and button.
    */
   public static final void setContrastToolVisible(LightRoomActivity $receiver, boolean isVisible) {
      if(isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.contrastToolbar)).setVisibility(0);
         ((CircleButton)$receiver.findCachedView(Ids.contrastButton)).setIconResource(R.drawable.contrast_icon);
         setEditMode($receiver, LightRoomActivity.EditMode.EFFECT);
      } else if(!isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.contrastToolbar)).setVisibility(8);
         ((CircleButton)$receiver.findCachedView(Ids.contrastButton)).setIconResource(R.drawable.contrast_off_icon);
      }

   }

   /**
    * Showing switches to CROP mode and turns the crop overlay on; hiding turns it off and calls b
    * on the crop view, which happens on every selectTool call for a non-crop tool.
    */
   public static final void setCropToolVisible(LightRoomActivity $receiver, boolean isVisible) {
      if(isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.cropToolbar)).setVisibility(0);
         ((CircleButton)$receiver.findCachedView(Ids.cropButton)).setIconResource(R.drawable.crop_icon);
         setEditMode($receiver, LightRoomActivity.EditMode.CROP);
         ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).setShowCropOverlay(true);
      } else if(!isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.cropToolbar)).setVisibility(8);
         ((CircleButton)$receiver.findCachedView(Ids.cropButton)).setIconResource(R.drawable.crop_off_icon);
         ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).setShowCropOverlay(false);
         ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).b();
      }

   }

   /**
    * Same pattern as the exposure tool, for the blur toolbar and the beautify button.
    */
   public static final void setBeautifyToolVisible(LightRoomActivity $receiver, boolean isVisible) {
      if(isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.blurToolbar)).setVisibility(0);
         ((CircleButton)$receiver.findCachedView(Ids.beautifyButton)).setIconResource(R.drawable.beautify_icon);
         setEditMode($receiver, LightRoomActivity.EditMode.EFFECT);
      } else if(!isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.blurToolbar)).setVisibility(8);
         ((CircleButton)$receiver.findCachedView(Ids.beautifyButton)).setIconResource(R.drawable.beautify_off_icon);
      }

   }

   /**
    * Hiding first resets the preview to ORIGIN with the current contrast, exposure and blur, so a
    * filter that was shown but not confirmed with OK is discarded before the toolbar closes.
    */
   public static final void setFilterToolVisible(LightRoomActivity $receiver, boolean isVisible) {
      if(isVisible) {
         ((LinearLayout)$receiver.findCachedView(Ids.filterToolbar)).setVisibility(0);
         ((CircleButton)$receiver.findCachedView(Ids.filterButton)).setIconResource(R.drawable.filter_icon);
         setEditMode($receiver, LightRoomActivity.EditMode.EFFECT);
      } else if(!isVisible) {
         setEffectFilter($receiver, FilterType.ORIGIN);
         ((LinearLayout)$receiver.findCachedView(Ids.filterToolbar)).setVisibility(8);
         ((CircleButton)$receiver.findCachedView(Ids.filterButton)).setIconResource(R.drawable.filter_off_icon);
      }

   }

   /**
    * The mode is recorded on the activity first, then the views are prepared. EFFECT reloads the
    * modified image when one exists and the original otherwise, so effect tools start from the
    * latest result. CROP copies the current preview into the crop view when the preview reports a
    * size, and shows the curtain and crop view.
    */
   public static final void setEditMode(final LightRoomActivity $receiver, LightRoomActivity.EditMode type) {
      switch(type) {
      case EFFECT:
         $receiver.setMode(LightRoomActivity.EditMode.EFFECT);
         if($receiver.hasCroppedUri()) {
            loadModifiedImage($receiver);
         } else {
            loadOriginalImage($receiver);
         }
         break;
      case CROP:
         $receiver.setMode(LightRoomActivity.EditMode.CROP);
         // Either dimension above 0 counts as having an image; at 0 by 0 nothing is captured and
         // the crop view is shown with whatever it already held.
         if(((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).getImageWidth() > 0 || ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).getImageheight() > 0) {
            ((ImageGLSurfaceView)$receiver.findCachedView(Ids.effectImageView)).a((ImageGLSurfaceView.c_2)(new ImageGLSurfaceView.c_2() {
               public final void a(final Bitmap bitmap) {
                  // The bitmap is handed to the crop view through MainThread.post because the
                  // callback is not assumed to run on the UI thread.
                  MainThread.post($receiver, (kotlin.jvm.functions.Function0)(new kotlin.jvm.functions.Function0() {
                     public final void run() {
                        ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).setImageBitmap(bitmap);
                        // The curtain is made visible together with the crop view; visibility 0 is
                        // View.VISIBLE.
                        $receiver.findCachedView(Ids.curtain).setVisibility(0);
                        ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).setVisibility(0);
                     }

                     public Object invoke() {
                        this.run();
                        return kotlin.Unit.INSTANCE;
                     }
                  }));
               }
            }));
         } else {
            // With no image in the preview, the same two views are shown at once, without any
            // capture.
            $receiver.findCachedView(Ids.curtain).setVisibility(0);
            ((CropImageView)$receiver.findCachedView(Ids.cropImageView)).setVisibility(0);
         }
      }

   }

   /**
    * Reloads the view from croppedUri through a copy of the stored request builder. Nothing is
    * written to disk here.
    */
   public static final void loadModifiedImage(LightRoomActivity $receiver) {
      // croppedUri is read at call time, so callers set it first, as the OK handlers do just
      // before this call; the loaded image goes to the activity's imageTarget.
      $receiver.getRequestBuilder().cloneRequest().load($receiver.getCroppedUri()).into((Target)$receiver.getImageTarget());
   }

   /**
    * Same as loadModifiedImage, but loads originalFileUri.
    */
   public static final void loadOriginalImage(LightRoomActivity $receiver) {
      // Entering effect mode falls back to this when no modified image exists; after a positive
      // save, originalFileUri already points at the saved file.
      $receiver.getRequestBuilder().cloneRequest().load($receiver.getOriginalFileUri()).into((Target)$receiver.getImageTarget());
   }
}
