/*
 * Sets a filter row's icon. It keeps the row's FilterItem, and a(view) casts the view to
 * CircleImageView and sets its image to the item's drawable resource.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import android.view.View;

import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;

import de.hdodenhof.circleimageview.CircleImageView;

final class FilterImageBinder<V extends View> implements c.a.a.a.c.b_2.a_2 {
    final FilterItem $data;

    FilterImageBinder(FilterItem filterItem) {
        this.$data = filterItem;
    }

    public final void bind(CircleImageView circleImageView) {
        circleImageView.setImageResource(this.$data.getResId());
    }

    /**
     * A view of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void a(View view) {
        bind((CircleImageView) view);
    }
}
