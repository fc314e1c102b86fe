/*
 * Puts a FilterItem's icon into a row view: a casts the view to CircleImageView and sets the
 * item's drawable resource id, so any other view type fails the cast.
 */
package com.github.alnoza.lovely.sky.scenes.lightroom;

import android.view.View;

import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;

import de.hdodenhof.circleimageview.CircleImageView;

final class FilterImageBinder<V extends View> implements c.a.a.a.c.b_2.a_2 {
   final FilterItem $item;

   public final void bindImage(CircleImageView $receiver) {
      $receiver.setImageResource(this.$item.getResId());
   }

   FilterImageBinder(FilterItem item) {
      this.$item = item;
   }

   @Override
   public void a(View view) {
      this.bindImage((CircleImageView)view);
   }
}
