package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * 셀피용 Mirror 상태를 저장하고 있는 전용 클래스
 */
public final class MirrorSelfyInfo extends b_2 {
    public static MirrorSelfyInfo instance = new MirrorSelfyInfo();
    private static kotlin.d.a_2 storage;

    private MirrorSelfyInfo() {
        instance = this;
        storage = b_2.a(this, true, null, 2, null);
    }

    /**
     * Initialized after instance, so it is still null while the constructor runs. The setter and
     * getter both use index 0, whose name and descriptor match getMirror()Z.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(MirrorSelfyInfo.class), "mirror", "getMirror()Z"))};

    public final void setMirror(boolean value) {
        storage.a(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getMirror() {
        return (Boolean) storage.a(this, delegatedProperties[0]);
    }
}
