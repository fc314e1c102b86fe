/*
 * Persists a single Kotpref boolean named addGeoTag, which reads false until it is first set.
 * Static initialization creates instance, whose private constructor builds the shared storage
 * delegate; setAddGeoTag and getAddGeoTag pass that delegate this object and the KProperty for
 * addGeoTag.
 */
package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 텍스트 GeoTag 추가 여부를 저장하고 있는 저장소
 */
public final class GeoTagInfo extends KotprefModel {
    public static GeoTagInfo instance = new GeoTagInfo();
    /**
     * Has no initializer of its own, so the delegate the constructor writes while instance is
     * being created is not overwritten later in static initialization.
     */
    private static kotlin.properties.ReadWriteProperty storage;

    private GeoTagInfo() {
        instance = this;
        storage = booleanPref(false, (String) null, false);
    }

    static final KProperty[] delegatedProperties = {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(GeoTagInfo.class), "addGeoTag", "getAddGeoTag()Z"))};

    public final void setAddGeoTag(boolean value) {
        storage.setValue(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getAddGeoTag() {
        return (Boolean) storage.getValue(this, delegatedProperties[0]);
    }


}
