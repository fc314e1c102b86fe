/*
 * Handles Spacer items by passing nothing to the injector. setupRecyclerView pairs the single
 * INSTANCE with the separator layout.
 */
package com.github.alnoza.lovely.sky.scenes.settings;

import c.a.a.a.c.b_2;
import c.a.a.a.c_2;

import com.github.alnoza.lovely.sky.scenes.settings.items.Spacer;

final class SeparatorInjector<T> implements c_2<Spacer> {
   public static final SeparatorInjector INSTANCE = new SeparatorInjector();

   @Override
   public final void a(Spacer spacer, b_2<b_2<?>> injector) {
   }
}
