/*
 * Persists a single Kotpref int named index, which reads 0 until it is first set. The static
 * instance is created as the class loads, and its private constructor builds the storage delegate
 * that setIndex and getIndex share, each passing this object and the index KProperty.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 마지막으로 사용한 필터의 인덱스를 저장하고 있는 저장소
 */
public final class LastFilterIndex extends KotprefModel {

    public static LastFilterIndex instance = new LastFilterIndex();
    private static kotlin.properties.ReadWriteProperty storage;

    private LastFilterIndex() {
        instance = this;
        storage = intPref(0, (String) null, false);
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(LastFilterIndex.class), "index", "getIndex()I"))};

    public final void setIndex(int value) {
        storage.setValue(this, delegatedProperties[0], Integer.valueOf(value));
    }

    public final int getIndex() {
        // Read through Number and intValue, since the delegate hands back a boxed value.
        return ((Number) storage.getValue(this, delegatedProperties[0])).intValue();
    }

}
