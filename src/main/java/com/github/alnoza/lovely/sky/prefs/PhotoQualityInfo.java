package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.j;
import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * 일반 사진의 품질을 결정한다.
 */
public final class PhotoQualityInfo extends b_2 {

    public static PhotoQualityInfo instance = new PhotoQualityInfo();
    private static kotlin.d.a_2 storage;

    private PhotoQualityInfo() {
        instance = this;
        // Built with the PhotoQuality class and PhotoQuality.HIGH, unlike the boolean and int
        // stores, which go through b_2.a.
        storage = (kotlin.d.a_2) new com.chibatching.kotpref.a.a_2<>(s.a(PhotoQuality.class), PhotoQuality.HIGH, (String) null);
    }

    /**
     * Initialized after instance, so it is null during the constructor. The descriptor names the
     * PhotoQuality type that getQuality returns.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(PhotoQualityInfo.class), "quality", "getQuality()Lcom/github/alnoza/lovely/sky/prefs/PhotoQuality;"))};

    public final void setQuality(PhotoQuality value) {
        j.b(value, "<set-?>");
        storage.a(this, delegatedProperties[0], value);
    }

    public final PhotoQuality getQuality() {
        return (PhotoQuality) storage.a(this, delegatedProperties[0]);
    }
}
