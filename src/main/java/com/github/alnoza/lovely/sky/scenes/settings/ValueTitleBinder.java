/*
 * Writes a TitleSubtitleValue's title into a TextView. a(View) casts to TextView and forwards it
 * to bind, so the view under R.id.title must be a TextView or a subclass.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.TextView;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleValue;

final class ValueTitleBinder implements b_2.a_2 {
      final TitleSubtitleValue item;

      ValueTitleBinder(TitleSubtitleValue item) {
         this.item = item;
      }

      @Override
      public void a(View view) {
         this.bind((TextView)view);
      }

      public final void bind(TextView view) {
         view.setText((CharSequence)this.item.getTitle());
      }
   }
