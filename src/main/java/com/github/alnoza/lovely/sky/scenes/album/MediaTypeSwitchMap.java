/*
 * Gives each MediaType ordinal a case number, IMAGE 1 and VIDEO 2. The array is sized from
 * values().length, so any constant not assigned in the static block reads 0.
 */
package com.github.alnoza.lovely.sky.scenes.album;

/**
 * Ordinal lookup table used when switching on {@link MediaStoreItem.MediaType}.
 */
public final class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$github$alnoza$lovely$sky$scenes$album$MediaStoreItem$MediaType = new int[MediaStoreItem.MediaType.values().length];

    static {
        $SwitchMap$com$github$alnoza$lovely$sky$scenes$album$MediaStoreItem$MediaType[MediaStoreItem.MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$github$alnoza$lovely$sky$scenes$album$MediaStoreItem$MediaType[MediaStoreItem.MediaType.VIDEO.ordinal()] = 2;
    }
}
