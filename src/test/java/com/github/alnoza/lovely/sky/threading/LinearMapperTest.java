package com.github.alnoza.lovely.sky.threading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinearMapperTest {
    private static final LinearMapper M = LinearMapper.instance;

    /** map scales linearly, clamps to either end of a normal or reversed output range, and map$default with 0x20 does not clamp. */
    @Test
    public void mapScalesAndClamps() {
        assertEquals(150, M.map(5, 0, 10, 100, 200, false), 1e-9);
        assertEquals(175, M.map(5, 0, 10, 200, 150, true), 1e-9);
        assertEquals(250, M.map(15, 0, 10, 100, 200, false), 1e-9);
        assertEquals(200, M.map(15, 0, 10, 100, 200, true), 1e-9);
        assertEquals(100, M.map(-5, 0, 10, 100, 200, true), 1e-9);
        assertEquals(100, M.map(15, 0, 10, 200, 100, true), 1e-9);
        assertEquals(200, M.map(-5, 0, 10, 200, 100, true), 1e-9);
        assertEquals(250, LinearMapper.map$default(M, 15, 0, 10, 100, 200, true, 0x20, null), 1e-9);
        assertEquals(200, LinearMapper.map$default(M, 15, 0, 10, 100, 200, true, 0, null), 1e-9);
    }
}
