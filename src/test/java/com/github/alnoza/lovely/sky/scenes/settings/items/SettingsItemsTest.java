/*
 * Checks that each settings item's mask constructor equals its plain constructor with the masked
 * fields cleared.
 */
package com.github.alnoza.lovely.sky.scenes.settings.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SettingsItemsTest {
    /** Default masks: bit 4 nulls the subtitle, bit 8 unchecks / empties the value, bits 1 and 2 change nothing. */
    @Test
    public void defaultMasks() {
        // 15 sets every bit, so the subtitle goes null and the radio ends up unchecked.
        assertEquals(new TitleSubtitleRadio("i", "t", null, false), new TitleSubtitleRadio("i", "t", "s", true, 15, null));
        assertEquals(new TitleSubtitleRadio("i", "t", "s", true), new TitleSubtitleRadio("i", "t", "s", true, 3, null));
        assertEquals(new TitleSubtitleSwitch("i", "t", null, true), new TitleSubtitleSwitch("i", "t", "s", true, 4, null));
        assertEquals(new TitleSubtitleSwitch("i", "t", "s", false), new TitleSubtitleSwitch("i", "t", "s", true, 8, null));
        assertEquals(new TitleSubtitleValue("i", "t", "s", ""), new TitleSubtitleValue("i", "t", "s", null, 8, null));
        // 7 is 1+2+4: bit 4 nulls the subtitle, and since bit 8 is clear the value stays "v".
        assertNull(new TitleSubtitleValue("i", "t", "s", "v", 7, null).getSubtitle());
        assertEquals("v", new TitleSubtitleValue("i", "t", "s", "v", 7, null).getValue());
    }
}
