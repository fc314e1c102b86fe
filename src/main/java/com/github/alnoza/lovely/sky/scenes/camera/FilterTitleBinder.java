/*
 * Sets a filter row's title: a(view) casts the given view to TextView and sets its text to the
 * stored FilterItem's name.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import android.view.View;
import android.widget.TextView;

import com.github.alnoza.lovely.sky.scenes.camera.filter.FilterItem;

final class FilterTitleBinder<V extends View> implements c.a.a.a.c.b_2.a_2 {
    final FilterItem $data;

    FilterTitleBinder(FilterItem filterItem) {
        this.$data = filterItem;
    }

    public final void bind(TextView textView) {
        textView.setText(this.$data.getName());
    }

    @Override
    public void a(View view) {
        bind((TextView) view);
    }
}
