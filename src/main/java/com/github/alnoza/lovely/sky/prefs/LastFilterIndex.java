package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * 마지막으로 사용한 필터의 인덱스를 저장하고 있는 저장소
 */
public final class LastFilterIndex extends b_2 {

    public static LastFilterIndex instance = new LastFilterIndex();
    private static kotlin.d.a_2 storage;

    private LastFilterIndex() {
        instance = this;
        storage = b_2.a(this, 0, null, 3, null);
    }

    /**
     * Initialized after instance in textual order, so it is null during the constructor. "I" is
     * the int descriptor of getIndex.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(LastFilterIndex.class), "index", "getIndex()I"))};

    public final void setIndex(int value) {
        storage.a(this, delegatedProperties[0], Integer.valueOf(value));
    }

    public final int getIndex() {
        // Read as Number and narrowed with intValue(), not cast straight to Integer.
        return ((Number) storage.a(this, delegatedProperties[0])).intValue();
    }

}
