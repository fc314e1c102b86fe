/*
 * Persists one PhotoQuality value, named quality, through a Kotpref enum preference that reads
 * HIGH until it is set. Loading the class creates instance, whose private constructor builds the
 * shared storage delegate; setQuality and getQuality pass it this object and the quality
 * KProperty.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 일반 사진의 품질을 결정한다.
 */
public final class PhotoQualityInfo extends KotprefModel {

    public static PhotoQualityInfo instance = new PhotoQualityInfo();
    private static kotlin.properties.ReadWriteProperty storage;

    private PhotoQualityInfo() {
        instance = this;
        // Built with the PhotoQuality class and PhotoQuality.HIGH, unlike the boolean and int
        // stores, which go through booleanPref and intPref.
        storage = (kotlin.properties.ReadWriteProperty) new com.chibatching.kotpref.enumpref.EnumValuePref<>(Reflection.getOrCreateKotlinClass(PhotoQuality.class), PhotoQuality.HIGH, (String) null);
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PhotoQualityInfo.class), "quality", "getQuality()Lcom/github/alnoza/lovely/sky/prefs/PhotoQuality;"))};

    public final void setQuality(PhotoQuality value) {
        // A null value throws here, before anything is written to storage.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        storage.setValue(this, delegatedProperties[0], value);
    }

    public final PhotoQuality getQuality() {
        // Cast back from Object, because the delegate's getValue is untyped here.
        return (PhotoQuality) storage.getValue(this, delegatedProperties[0]);
    }
}
