// Stand-in for the view animator's property specs: each animates view properties from their
// values at start to the given ones (rotation by the given degrees).
package com.github.a.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class c_2 {

    /** Stands for the view's own height as a translationY target. */
    private static final float HEIGHT = Float.NaN;

    private final String[] names;
    private final float[] values;

    private c_2(String[] names, float... values) {
        this.names = names;
        this.values = values;
    }

    /** Scale to x, y. */
    public static c_2 a(float x, float y) {
        return new c_2(new String[]{"scaleX", "scaleY"}, x, y);
    }

    /** Alpha to the given value. */
    public static c_2 a(float alpha) {
        return new c_2(new String[]{"alpha"}, alpha);
    }

    /** Rotation by the given degrees. */
    public static c_2 b(float degrees) {
        return new c_2(new String[]{"rotationBy"}, degrees);
    }

    /** Panel show: slides up into place and fades in. */
    public static c_2 a() {
        return new c_2(new String[]{"translationY", "alpha"}, 0f, 1f);
    }

    /** Panel hide: slides down by its height and fades out. */
    public static c_2 b() {
        return new c_2(new String[]{"translationY", "alpha"}, HEIGHT, 0f);
    }

    /** The animator of this spec for the view, from the view's current values. */
    public Animator c(View view) {
        PropertyValuesHolder[] holders = new PropertyValuesHolder[names.length];
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals("rotationBy")) {
                holders[i] = PropertyValuesHolder.ofFloat("rotation", view.getRotation() + values[i]);
            } else {
                holders[i] = PropertyValuesHolder.ofFloat(names[i], Float.isNaN(values[i]) ? view.getHeight() : values[i]);
            }
        }
        return ObjectAnimator.ofPropertyValuesHolder(view, holders);
    }
}
