/*
 * Immutable value pairing a resource id, a FilterType and a display name, with equality and
 * hashing over all three fields, so two items built from the same values behave as one in sets,
 * maps and list lookups.
 */
package com.github.alnoza.lovely.sky.scenes.camera.filter;

import com.github.alnoza.lovely.sky.filter.FilterType;

import kotlin.jvm.internal.Intrinsics;

public final class FilterItem {
    private final int resId;
    private final FilterType type;
    private final String name;

    public FilterItem(int resId, FilterType type, String name) {
        // Both checks throw before any field is assigned, so a constructed item always has a
        // non-null type and name.
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.resId = resId;
        this.type = type;
        this.name = name;
    }

    public final int getResId() {
        return resId;
    }

    public final com.github.alnoza.lovely.sky.filter.FilterType getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns true at once; otherwise every field must match or the
        // method returns false.
        if (this != other) {
            boolean isFilterItem = other instanceof FilterItem;
            boolean result = false;
            if (!isFilterItem) {
                return result;
            }

            FilterItem item = (FilterItem)other;
            if (this.resId != item.resId) {
                return result;
            }

            if (!Intrinsics.areEqual(this.type, item.type)) {
                return result;
            }

            if (!Intrinsics.areEqual((Object)this.name, (Object)item.name)) {
                return result;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The result is (resId * 31 + type hash) * 31 + name hash, the same fields equals
        // compares, so equal items hash alike.
        int hash = this.resId * 31;
        FilterType filterType = this.type;
        hash = (hash + (filterType != null ? filterType.hashCode() : 0)) * 31;
        String filterName = this.name;
        return hash + (filterName != null ? filterName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label starts with "Filter(" rather than the class name.
        return "Filter(resId=" + this.resId + ", type=" + this.type + ", name=" + this.name + ")";
    }
}
