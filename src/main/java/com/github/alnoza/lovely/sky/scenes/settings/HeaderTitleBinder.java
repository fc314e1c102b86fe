/*
 * Writes a SectionHeader's title into a TextView. a(View) casts the view it gets to TextView and
 * forwards it to bind, so a view that is not a TextView fails with ClassCastException.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import android.view.View;
import android.widget.TextView;

import c.a.a.a.c.b_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.SectionHeader;

final class HeaderTitleBinder implements b_2.a_2 {
      final SectionHeader header;

      HeaderTitleBinder(SectionHeader header) {
         this.header = header;
      }

      @Override
      public void a(View view) {
         this.bind((TextView)view);
      }

      public final void bind(TextView view) {
         view.setText((CharSequence)this.header.getTitle());
      }
   }
