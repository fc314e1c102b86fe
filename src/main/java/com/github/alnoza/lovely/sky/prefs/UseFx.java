/*
 * Builds a Kotpref boolean delegate that defaults to false, plus a KProperty named use; the static
 * instance is created when the class loads, and its private constructor assigns the shared storage
 * delegate.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Fx 사용여부를 저장하고 있는 저장소
 */
public final class UseFx extends KotprefModel {
    public static UseFx instance = new UseFx();
    private static kotlin.properties.ReadWriteProperty storage;

    private UseFx() {
        instance = this;
        storage = booleanPref(false, (String) null, false);
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UseFx.class), "use", "getUse()Z"))};

}
