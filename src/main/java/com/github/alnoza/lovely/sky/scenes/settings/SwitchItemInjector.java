/*
 * For each TitleSubtitleSwitch, chains three new binders into the injector: title and subtitle
 * text under R.id.title and R.id.subtitle, and SwitchCheckBinder under R.id.switchButton, which
 * both shows and writes the stored preference.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import c.a.a.a.c.b_2;
import c.a.a.a.c_2;

import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.scenes.settings.items.TitleSubtitleSwitch;

final class SwitchItemInjector<T> implements c_2<TitleSubtitleSwitch> {
   public static final SwitchItemInjector INSTANCE = new SwitchItemInjector();

   @Override
   public final void a(TitleSubtitleSwitch item, b_2<b_2<?>> injector) {
      injector.b(R.id.title, new SwitchTitleBinder(item)).b(R.id.subtitle, new SwitchSubtitleBinder(item)).b(R.id.switchButton, new SwitchCheckBinder(item));
   }
}
