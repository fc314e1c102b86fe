/*
 * Builds and drives the settings screen. setupBackButton wires the back button. setupRecyclerView
 * gives the RecyclerView a LinearLayoutManager and an adapter, chaining one injector to each row
 * layout, and stores that adapter with setSettingAdapter. populateItems reads the stored
 * preferences into a fixed list of rows and passes it to that stored adapter. Radio rows save the
 * chosen PhotoQuality and then call populateItems again, so the check mark is rebuilt from the
 * stored value rather than toggled in place, while value rows open the Play Store or Instagram.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.a.a.a.b_2;
import c.a.a.a.c_2;

import com.github.alnoza.circlebutton.CircleButton;
import com.github.alnoza.lovely.sky.AppResources;
import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.util.ImmersiveActivity;
import com.github.alnoza.lovely.sky.prefs.GeoTagInfo;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.PhotoQuality;
import com.github.alnoza.lovely.sky.prefs.PhotoQualityInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.scenes.settings.items.SectionHeader;
import com.github.alnoza.lovely.sky.scenes.settings.items.Spacer;
import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleRadio;
import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleSwitch;
import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleValue;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingsKt {

   /**
    * On a tap, activity.finish() is not called directly: it is wrapped as a Kotlin Function0 and
    * handed to ImmersiveActivity.afterDelay$default.
    */
   public static final void setupBackButton(final SettingActivity activity) {
      ((CircleButton)activity.findCachedView(AppResources.Ids.backButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            final class FinishAction extends Lambda implements kotlin.jvm.functions.Function0 {
               public final void finishActivity() {
                  activity.finish();
               }

               /**
                * super(0) sets the Lambda's arity to zero, matching Function0.
                */
               FinishAction() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.finishActivity();
                  return Unit.INSTANCE;
               }
            }

            ImmersiveActivity.afterDelay$default(activity, 0L, new FinishAction(), 1, null);
         }
      });
   }

   /**
    * Builds the adapter in one chain starting from b_2.d(). The chain pairs five row layouts with
    * injectors, then passes the cached RecyclerView to a(RecyclerView[]).
    */
   public static final void setupRecyclerView(final SettingActivity activity) {
      ((RecyclerView)activity.findCachedView(AppResources.Ids.recyclerView)).setLayoutManager(new LinearLayoutManager(activity, 1, false));
      b_2 adapter = b_2.d().a(R.layout.item_title_subtitle_radio, (c_2)(new c_2<TitleSubtitleRadio>() {
         @Override
         public final void a(final TitleSubtitleRadio item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> injector) {
            // A fresh set of binders is made for each item, so each binder holds the item it was
            // created for.
            injector.b(R.id.title, new RadioTitleBinder(item))
                  .b(R.id.subtitle, new RadioSubtitleBinder(item))
                  .b(R.id.radioButton, new RadioCheckBinder(item))
                  .b(R.id.item, new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  // Maps the row id to a PhotoQuality and saves it. An id outside the three cases
                  // saves nothing, but the list is still rebuilt.
                  switch(item.getId()) {
                  case "PHOTO_QUALITY_LOW":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.LOW);
                     break;
                  case "PHOTO_QUALITY_MEDIUM":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.MEDIUM);
                     break;
                  case "PHOTO_QUALITY_HIGH":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.HIGH);
                  }

                  // The rebuild is what moves the check. If MEDIUM was just saved, populateItems
                  // builds only PHOTO_QUALITY_MEDIUM with checked true and the other two quality
                  // rows false.
                  SettingsKt.populateItems(activity);
               }
            }).b(R.id.radioButton, new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  switch(item.getId()) {
                  case "PHOTO_QUALITY_LOW":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.LOW);
                     break;
                  case "PHOTO_QUALITY_MEDIUM":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.MEDIUM);
                     break;
                  case "PHOTO_QUALITY_HIGH":
                     PhotoQualityInfo.instance.setQuality(PhotoQuality.HIGH);
                  }

                  SettingsKt.populateItems(activity);
               }
            });
         }
      })).a(R.layout.item_title_subtitle_switch, (c_2)SwitchItemInjector.INSTANCE).a(R.layout.item_title_subtitle_value, (c_2)(new c_2<TitleSubtitleValue>() {
         @Override
         public final void a(final TitleSubtitleValue item, c.a.a.a.c.b_2<c.a.a.a.c.b_2<?>> injector) {
            injector.b(R.id.title, new ValueTitleBinder(item))
                  .b(R.id.subtitle, new ValueSubtitleBinder(item))
                  .b(R.id.value, new ValueTextBinder(item))
                  .b(R.id.item, new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  // Only the rate and Instagram rows react to a tap. LOVELY_BW_VERSION matches no
                  // case and does nothing.
                  switch(item.getId()) {
                  case "LOVELY_BW_RATE":
                     SettingsKt.openPlayStore(activity);
                     break;
                  case "LOVELY_BW_INSTAGRAM":
                     SettingsKt.openInstagram(activity);
                  }

               }
            });
         }
      })).a(R.layout.item_section_header, (c_2)HeaderItemInjector.INSTANCE).a(R.layout.item_seperator, (c_2)SeparatorInjector.INSTANCE).a(new RecyclerView[]{(RecyclerView)activity.findCachedView(AppResources.Ids.recyclerView)});
      activity.setSettingAdapter(adapter);
   }

   /**
    * Returns versionName from this package's PackageInfo. Any Throwable, including the checked
    * NameNotFoundException, goes out unchanged through rethrow, so the method needs no throws
    * clause.
    */
   public static final String getAppVersion(SettingActivity activity) {
      try {
         PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
         return info.versionName;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Each call reads every preference anew and builds thirteen rows in three sections. At most one
    * quality row is checked, since each row compares against a different constant. The ids built
    * here are the strings that the click handlers and SwitchCheckBinder switch on, so changing one
    * means changing both.
    */
   public static final void populateItems(SettingActivity activity) {
      PhotoQuality quality = PhotoQualityInfo.instance.getQuality();
      boolean mirror = MirrorSelfyInfo.instance.getMirror();
      GeoTagInfo.instance.getAddGeoTag();
      boolean rememberLastFilter = RememberLastFilter.instance.getRememberLastFilter();
      String appVersion = getAppVersion(activity);
      List items = kotlin.collections.ArraysKt.asList(new Object[]{
         new SectionHeader("Photo Quality"),
         new TitleSubtitleRadio("PHOTO_QUALITY_HIGH", activity.getString(R.string.photo_quality_high), null, quality == PhotoQuality.HIGH, 4, null),
         new TitleSubtitleRadio("PHOTO_QUALITY_MEDIUM", activity.getString(R.string.photo_quality_medium), null, quality == PhotoQuality.MEDIUM, 4, null),
         new TitleSubtitleRadio("PHOTO_QUALITY_LOW", activity.getString(R.string.photo_quality_low), activity.getString(R.string.always_no_sounds), quality == PhotoQuality.LOW),
         new Spacer(),
         new SectionHeader("Camera"),
         new TitleSubtitleSwitch("PHOTO_CAMERA_MIRROR", activity.getString(R.string.mirror_selfy_camera), null, mirror, 4, null),
         new TitleSubtitleSwitch("REMEMBER_LAST_FILTER", activity.getString(R.string.remember_last_filter), null, rememberLastFilter, 4, null),
         new Spacer(),
         new SectionHeader("Lovely"),
         new TitleSubtitleValue("LOVELY_BW_RATE", activity.getString(R.string.rate_app), null, null, 12, null),
         new TitleSubtitleValue("LOVELY_BW_INSTAGRAM", activity.getString(R.string.visit_instagram), null, null, 12, null),
         new TitleSubtitleValue("LOVELY_BW_VERSION", activity.getString(R.string.app_version_title), null, appVersion, 4, null)
      });
      activity.getSettingAdapter().a(items);
   }

   /**
    * First tries the market: scheme for this package. If no activity takes it, the catch opens the
    * Play Store web page for the same package id, using a fresh intent without the added flags.
    */
   public static final void openPlayStore(SettingActivity activity) {
      Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
      intent.addFlags(1208483840);

      try {
         activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
         activity.startActivity(new Intent("android.intent.action.VIEW", uri));
      }

   }

   /**
    * Unlike openPlayStore, this checks in advance with isIntentResolvable whether the Instagram
    * app, chosen by setPackage, can open the profile link. If it cannot, the plain web profile
    * link opens with no package set.
    */
   public static final void openInstagram(SettingActivity activity) {
      Uri uri = Uri.parse("http://instagram.com/_u/example.photo.profile");
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      intent.setPackage("com.instagram.android");
      if(isIntentResolvable(activity, intent)) {
         activity.startActivity(intent);
      } else {
         uri = Uri.parse("http://instagram.com/example.photo.profile");
         activity.startActivity(new Intent("android.intent.action.VIEW", uri));
      }

   }

   /**
    * Returns true when at least one activity matches the intent, and false when the list is empty.
    */
   public static final boolean isIntentResolvable(SettingActivity activity, Intent intent) {
      // 65536 is PackageManager.MATCH_DEFAULT_ONLY
      List activities = activity.getPackageManager().queryIntentActivities(intent, 65536);
      if(activities.size() > 0) {
         return true;
      } else {
         return false;
      }
   }

   // Lets a checked exception through without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type lets callers write throw rethrow(...), and the method never
      // returns normally.
      throw (T) thrown;
   }
}
