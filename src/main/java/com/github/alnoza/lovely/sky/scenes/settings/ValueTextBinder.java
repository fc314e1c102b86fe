/*
 * Writes a TitleSubtitleValue's value into a TextView. In populateItems the version row is given
 * getAppVersion's result, the package's versionName, as its value.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.TextView;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleValue;

final class ValueTextBinder implements b_2.a_2 {
      final TitleSubtitleValue item;

      ValueTextBinder(TitleSubtitleValue item) {
         this.item = item;
      }

      @Override
      public void a(View view) {
         this.bind((TextView)view);
      }

      public final void bind(TextView view) {
         view.setText((CharSequence)this.item.getValue());
      }
   }
