/*
 * Vertical position of PerspectiveDrawer's vanishing point: middle, upper third or lower third.
 */
package com.github.alnoza.lovely.sky.widgets;

public enum PerspectiveAnchor {
    CENTER,
    TOP,
    BOTTOM;

    private PerspectiveAnchor() {
    }
}
