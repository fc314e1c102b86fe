/*
 * A single shared Function0 whose invoke builds a FilterBuilder with its default arguments;
 * CameraActivity hands INSTANCE to LazyKt.lazy.
 */
package com.github.alnoza.lovely.sky.scenes.camera;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class FilterBuilderFactory extends Lambda implements Function0 {
    public static final FilterBuilderFactory INSTANCE;

    @Override
    public Object invoke() {
        return this.createFilterBuilder();
    }

    public final com.github.alnoza.lovely.sky.filter.FilterBuilder createFilterBuilder() {
        return new com.github.alnoza.lovely.sky.filter.FilterBuilder(null, 1, (DefaultConstructorMarker)null);
    }

    FilterBuilderFactory() {
        super(0);
    }

    static {
        // Created once when the class loads and shared by every caller.
        FilterBuilderFactory factory = new FilterBuilderFactory();
        INSTANCE = factory;
    }
}
