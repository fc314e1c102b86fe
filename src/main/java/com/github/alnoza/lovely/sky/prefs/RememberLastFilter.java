package com.github.alnoza.lovely.sky.prefs;

import com.chibatching.kotpref.b_2;

import kotlin.c.b.n;
import kotlin.c.b.s;
import kotlin.f.g;

/**
 * Holds one boolean, rememberLastFilter. The storage is built with the value true.
 */
public final class RememberLastFilter extends b_2 {
    public static RememberLastFilter instance = new RememberLastFilter();
    private static kotlin.d.a_2 storage;

    private RememberLastFilter() {
        instance = this;
        storage = b_2.a(this, true, null, 2, null);
    }

    /**
     * Initialized after instance in textual order, so it is still null while the constructor runs.
     */
    static final g[] delegatedProperties = {(g) s.a(new n(s.a(RememberLastFilter.class), "rememberLastFilter", "getRememberLastFilter()Z"))};

    public final void setRememberLastFilter(boolean value) {
        storage.a(this, delegatedProperties[0], Boolean.valueOf(value));
    }

    public final boolean getRememberLastFilter() {
        return (Boolean) storage.a(this, delegatedProperties[0]);
    }
}
