/*
 * Persists a single Kotpref boolean named rememberLastFilter, which reads true until it is first
 * set to false. The static instance is built as the class loads; its private constructor creates
 * the storage delegate that both accessors share, passing this object and the rememberLastFilter
 * KProperty.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RememberLastFilter extends KotprefModel {
    public static RememberLastFilter instance = new RememberLastFilter();
    private static kotlin.properties.ReadWriteProperty storage;

    private RememberLastFilter() {
        instance = this;
        storage = booleanPref(true, (String) null, false);
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RememberLastFilter.class), "rememberLastFilter", "getRememberLastFilter()Z"))};

    public final void setRememberLastFilter(boolean value) {
        storage.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getRememberLastFilter() {
        // Unboxes the Boolean returned by the delegate.
        return (Boolean) storage.getValue(this, delegatedProperties[0]);
    }
}
