package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.prefs.GeoTagInfo;
import com.github.alnoza.lovely.sky.prefs.MirrorSelfyInfo;
import com.github.alnoza.lovely.sky.prefs.RememberLastFilter;
import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleSwitch;

final class SwitchCheckBinder implements b_2.a_2 {
      final TitleSubtitleSwitch item;

      SwitchCheckBinder(TitleSubtitleSwitch item) {
         this.item = item;
      }

      @Override
      public void a(View view) {
         this.bind((Switch)view);
      }

      /**
       * The listener is replaced before setChecked. On a reused view, the reverse order would fire
       * the previous row's listener and write this row's state into that other preference. The
       * switch shows the stored preference, not the item's value from when the list was built, so
       * a re-bound row writes back what is already stored.
       */
      public final void bind(Switch switchView) {
         switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
               switch(SwitchCheckBinder.this.item.getId()) {
               case "PHOTO_CAMERA_MIRROR":
                  MirrorSelfyInfo.instance.setMirror(isChecked);
                  break;
               case "PHOTO_CAMERA_GEO_TAG":
                  GeoTagInfo.instance.setAddGeoTag(isChecked);
                  break;
               case "REMEMBER_LAST_FILTER":
                  RememberLastFilter.instance.setRememberLastFilter(isChecked);
               }

            }
         });
         switchView.setChecked(this.stored());
      }

      private boolean stored() {
         switch(this.item.getId()) {
         case "PHOTO_CAMERA_MIRROR":
            return MirrorSelfyInfo.instance.getMirror();
         case "PHOTO_CAMERA_GEO_TAG":
            return GeoTagInfo.instance.getAddGeoTag();
         case "REMEMBER_LAST_FILTER":
            return RememberLastFilter.instance.getRememberLastFilter();
         default:
            return this.item.getChecked();
         }
      }
   }
