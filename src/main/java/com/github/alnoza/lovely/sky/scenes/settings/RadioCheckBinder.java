/*
 * Sets a RadioButton's checked state from TitleSubtitleRadio.getChecked(). That value is fixed
 * when populateItems builds the item, so a new quality choice shows only after the list is
 * rebuilt.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.RadioButton;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleRadio;

final class RadioCheckBinder implements b_2.a_2 {
      final TitleSubtitleRadio item;

      RadioCheckBinder(TitleSubtitleRadio item) {
         this.item = item;
      }

      @Override
      public void a(View view) {
         this.bind((RadioButton)view);
      }

      public final void bind(RadioButton button) {
         button.setChecked(this.item.getChecked());
      }
   }
