/*
 * Puts a FilterItem's name into a row view: a casts the view to TextView and sets the item's name
 * as its text, so a view that is not a TextView fails the cast.
 */
package com.github.alnoza.lovely.sky.scenes.lightroom;

import android.view.View;
import android.widget.TextView;

import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;

final class FilterTitleBinder<V extends View> implements c.a.a.a.c.b_2.a_2 {
   final FilterItem $item;

   public final void bindTitle(TextView $receiver) {
      $receiver.setText((CharSequence)this.$item.getName());
   }

   FilterTitleBinder(FilterItem item) {
      this.$item = item;
   }

   @Override
   public void a(View view) {
      this.bindTitle((TextView)view);
   }
}
