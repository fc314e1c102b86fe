/*
 * Lists the overlay kinds GridView can draw, each paired with an integer code, and converts a code
 * back to its constant. The codes run 0 to 8 in declaration order.
 */
package com.github.alnoza.lovely.sky.widgets;

import java.util.NoSuchElementException;

public enum GridMode {
    NONE(0),
    GRID(1),
    CIRCLE(2),
    SQUARE(3),
    PERSPECTIVE(4),
    PERSPECTIVE2(5),
    PERSPECTIVE3(6),
    EGIHTRATIO(7),
    /**
     * GridView's onDraw has no branch for SIZE, so selecting it draws nothing.
     */
    SIZE(8);

    private final int value;
    public static final GridMode.Companion Companion = new GridMode.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public final int getValue() {
        return this.value;
    }

    GridMode(int value) {
        this.value = value;
    }

    public static final class Companion {
        /**
         * Scans every constant for a matching code and throws NoSuchElementException when none
         * matches, for example for -1 or 9; it never returns null.
         */
        public final GridMode fromValue(int value) {
            GridMode[] modes = GridMode.values();
            int count = modes.length;
            int index = 0;

            do {
                if (index >= count) {
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }

                GridMode it = modes[index];
                if (it.getValue() == value) {
                    return it;
                }

                ++index;
            } while(true);
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
