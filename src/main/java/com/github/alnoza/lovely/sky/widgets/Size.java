/*
 * Immutable width-and-height pair in pixels, from which the drawers read the view bounds; compared
 * by value.
 */
package com.github.alnoza.lovely.sky.widgets;

public final class Size {
    private final int width;
    private final int height;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; a null or non-Size argument fails instanceof
        // and returns false.
        if (this != other) {
            if (!(other instanceof Size)) {
                return false;
            }

            Size that = (Size)other;
            if (this.width != that.width || this.height != that.height) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.width;
        // Equal sizes always hash alike; Size(2, 3) hashes to 2 * 31 + 3 = 65.
        return result * 31 + this.height;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
