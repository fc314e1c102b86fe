/*
 * For each SectionHeader it receives, passes a new HeaderTitleBinder for that header to the
 * injector under R.id.title. setupRecyclerView pairs the single INSTANCE with the section-header
 * layout.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import c.a.a.a.c.b_2;
import c.a.a.a.c_2;

import com.github.alnoza.lovely.sky.R;
import com.github.alnoza.lovely.sky.scenes.settings.items.SectionHeader;

final class HeaderItemInjector<T> implements c_2<SectionHeader> {
   public static final HeaderItemInjector INSTANCE = new HeaderItemInjector();

   @Override
   public final void a(SectionHeader item, b_2<b_2<?>> injector) {
      injector.b(R.id.title, new HeaderTitleBinder(item));
   }
}
