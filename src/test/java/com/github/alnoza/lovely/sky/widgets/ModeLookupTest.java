/*
 * Checks the lookups from stored numbers back to enum constants. Every constant must round-trip
 * through its own index or value, and two fixed numbers are pinned to named constants. Numbers
 * outside the set must throw NoSuchElementException, which each loop catches, while fail flags any
 * lookup that returned a value.
 */
package com.github.alnoza.lovely.sky.widgets;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.github.alnoza.lovely.sky.scenes.camera.CameraActivity.TimerMode;

import java.util.NoSuchElementException;

import org.junit.Test;

public class ModeLookupTest {
    /** TimerMode.fromIndex and GridMode.fromValue map each stored value to its constant and throw for unknown ones. */
    @Test
    public void lookupsByValue() {
        for (TimerMode mode : TimerMode.values()) assertSame(mode, TimerMode.Companion.fromIndex(mode.getIndex()));
        // Pinning index 3 to TIMER_10S, and below value 7 to EGIHTRATIO, makes a renumbering fail
        // here even when the round trips still pass.
        assertSame(TimerMode.TIMER_10S, TimerMode.Companion.fromIndex(3));
        for (GridMode mode : GridMode.values()) assertSame(mode, GridMode.Companion.fromValue(mode.getValue()));
        assertSame(GridMode.EGIHTRATIO, GridMode.Companion.fromValue(7));
        // 5 and -1 must match no timer mode; a lookup that returns instead of throwing reaches
        // fail.
        for (int bad : new int[] {5, -1}) {
            try {
                TimerMode.Companion.fromIndex(bad);
                fail("timer " + bad);
            } catch (NoSuchElementException expected) {
            }
        }
        for (int bad : new int[] {9, -1}) {
            try {
                GridMode.Companion.fromValue(bad);
                fail("grid " + bad);
            } catch (NoSuchElementException expected) {
            }
        }
    }
}
