/*
 * Three quality levels; PhotoQualityInfo stores one of them and starts at HIGH.
 */
package com.github.alnoza.lovely.sky.prefs;

public enum PhotoQuality {
    HIGH, MEDIUM, LOW
}
