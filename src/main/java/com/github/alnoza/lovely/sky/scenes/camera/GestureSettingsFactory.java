package com.github.alnoza.lovely.sky.scenes.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared, stateless instance. Each call builds a new FilterBuilder.
 */
final class GestureSettingsFactory extends Lambda implements Function0 {
    public static final GestureSettingsFactory INSTANCE;

    @Override
    public Object invoke() {
        return this.createGestureSettings();
    }

    public final com.github.alnoza.lovely.sky.filter.FilterBuilder createGestureSettings() {
        // Passing null with mask 1 lets the first constructor parameter take its default value.
        return new com.github.alnoza.lovely.sky.filter.FilterBuilder(null, 1, (DefaultConstructorMarker)null);
    }

    GestureSettingsFactory() {
        super(0);
    }

    static {
        GestureSettingsFactory factory = new GestureSettingsFactory();
        INSTANCE = factory;
    }
}
