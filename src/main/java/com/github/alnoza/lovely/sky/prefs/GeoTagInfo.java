package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * 텍스트 GeoTag 추가 여부를 저장하고 있는 저장소
 */
public final class GeoTagInfo extends b_2 {
    public static GeoTagInfo instance = new GeoTagInfo();
    private static kotlin.d.a_2 storage;

    private GeoTagInfo() {
        instance = this;
        storage = b_2.a(this, false, null, 2, null);
    }

    /**
     * Static fields initialize in textual order, so this is still null while the constructor runs,
     * and the constructor must not read it. "Z" is the boolean descriptor of getAddGeoTag.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(GeoTagInfo.class), "addGeoTag", "getAddGeoTag()Z"))};

    public final void setAddGeoTag(boolean value) {
        storage.a(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getAddGeoTag() {
        // Unboxing throws NullPointerException if the lookup yields null.
        return (Boolean) storage.a(this, delegatedProperties[0]);
    }


}
