package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * Fx 사용여부를 저장하고 있는 저장소
 */
public final class UseFx extends b_2 {
    public static UseFx instance = new UseFx();
    private static kotlin.d.a_2 storage;

    private UseFx() {
        instance = this;
        storage = b_2.a(this, false, null, 2, null);
    }

    /**
     * Declared after instance, so it is null during construction. No accessor in this class reads
     * it.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(UseFx.class), "use", "getUse()Z"))};

}
