/*
 * Persists a single Kotpref boolean named mirror, which reads true until it is first set to false.
 * Creating the static instance runs the private constructor, which builds the storage delegate
 * that setMirror and getMirror use with the mirror KProperty.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 셀피용 Mirror 상태를 저장하고 있는 전용 클래스
 */
public final class MirrorSelfyInfo extends KotprefModel {
    public static MirrorSelfyInfo instance = new MirrorSelfyInfo();
    private static kotlin.properties.ReadWriteProperty storage;

    private MirrorSelfyInfo() {
        instance = this;
        storage = booleanPref(true, (String) null, false);
    }

    /**
     * Holds one entry, so index 0 in both accessors is always the mirror property.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(MirrorSelfyInfo.class), "mirror", "getMirror()Z"))};

    public final void setMirror(boolean value) {
        storage.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getMirror() {
        return (Boolean) storage.getValue(this, delegatedProperties[0]);
    }
}
