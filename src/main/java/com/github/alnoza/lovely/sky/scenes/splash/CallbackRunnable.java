/*
 * Adapts a Kotlin no-argument function to Runnable: run invokes it and throws if the function
 * returns null, so the wrapped function must return a non-null value such as Unit.
 */
package com.github.alnoza.lovely.sky.scenes.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class CallbackRunnable implements Runnable {
   private final Function0 callback;

   @Override
   public final void run() {
      Object result = this.callback.invoke();
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }

   CallbackRunnable(Function0 callback) {
      this.callback = callback;
   }
}
