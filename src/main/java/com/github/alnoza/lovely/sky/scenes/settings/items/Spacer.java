/*
 * Fieldless marker type with no state; equality is identity, inherited from Object.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

public final class Spacer {
}
