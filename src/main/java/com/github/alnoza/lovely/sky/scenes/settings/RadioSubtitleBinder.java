/*
 * Puts a TitleSubtitleRadio's subtitle into a TextView and sets the view's visibility from whether
 * that subtitle is null. In populateItems only the low-quality row is given a subtitle string.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.TextView;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleRadio;

final class RadioSubtitleBinder implements b_2.a_2 {
      final TitleSubtitleRadio item;

      RadioSubtitleBinder(TitleSubtitleRadio item) {
         this.item = item;
      }

      @Override
      public void a(View view) {
         this.bind((TextView)view);
      }

      public final void bind(TextView view) {
         view.setText((CharSequence)this.item.getSubtitle());
         // Both branches set visibility, so the result depends only on this item and not on what
         // the view held before.
         if(this.item.getSubtitle() != null) {
            view.setVisibility(0);
         } else {
            view.setVisibility(8);
         }

      }
   }
