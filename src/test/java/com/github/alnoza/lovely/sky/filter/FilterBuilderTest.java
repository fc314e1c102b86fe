/*
 * Checks the filter strings FilterBuilder produces: one distinct preset per FilterType, rebuilding
 * the stored preset, and where each optional step lands. Expected strings are compared whole or by
 * a start, end or contained piece.
 */
package com.github.alnoza.lovely.sky.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FilterBuilderTest {
    /**
     * Same vignette step the camera tests expect; its leading space joins it to the preceding
     * text.
     */
    private static final String VIGNETTE = " @vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";

    private static String preset(FilterType type) {
        // A fresh builder per call, so no step added elsewhere leaks into a preset.
        return new FilterBuilder().applyType(type).getFilterString();
    }

    /** Each filter type picks its own preset; ORIGIN has none; the no-arg builder starts monochrome. */
    @Test
    public void applyTypePicksPresetOfEachType() {
        assertEquals("", preset(FilterType.ORIGIN));
        assertEquals("@pixblend overlay 0 0 32 255 50", preset(FilterType.BLUE_SKY_1));
        assertEquals("@pixblend overlay 0 0 128 255 50", preset(FilterType.BLUE_SKY_3));
        assertTrue(preset(FilterType.LOVELY_SKY_1).startsWith("@pixblend screen 0 0 128 255 50 @curve "));
        assertTrue(preset(FilterType.SUNSET_2).endsWith("@colormul vec 1.2 0.77 0.5"));
        assertTrue(preset(FilterType.SHADY_SKY_4).endsWith("@adjust contrast 3.0"));
        assertTrue(preset(FilterType.CLOUDY_SKY_3).contains("@pixblend colorbw 0 0 0 255 30"));
        Set<String> all = new HashSet<>();
        // Collecting every preset into a set and comparing sizes shows no two types share a
        // string.
        for (FilterType type : FilterType.values()) all.add(preset(type));
        assertEquals(FilterType.values().length, all.size());
        assertEquals("@adjust monochrome 0 0 0 0 0 0", new FilterBuilder().getFilterString());
        // With mask 0 the given string is kept as the start; FilterBuilderFactory passes null with
        // mask 1 to get the default instead.
        assertEquals("X", new FilterBuilder("X", 0, null).getFilterString());
    }

    /** reapplyType gives a fresh preset of the stored type (LOVELY_SKY_1 before any applyType) and drops added steps; a returned preset keeps its type. */
    @Test
    public void reapplyTypeRebuildsStoredPreset() {
        FilterBuilder builder = new FilterBuilder();
        // Before any applyType the stored type is LOVELY_SKY_1, although the string itself starts
        // as the monochrome preset.
        assertEquals(preset(FilterType.LOVELY_SKY_1), builder.reapplyType().getFilterString());
        builder.applyType(FilterType.SHADY_SKY_2).addExposure(0.5).addVignette(true);
        assertEquals(FilterType.SHADY_SKY_2, builder.getSkyType());
        builder.reapplyType().addContrast(2).addBeautify(0.9);
        // The contrast and beautify added after the previous reapply are dropped again.
        assertEquals(preset(FilterType.SHADY_SKY_2), builder.reapplyType().getFilterString());
        builder.applyType(FilterType.ORIGIN);
        assertEquals("", builder.reapplyType().getFilterString());
        // applyType returns a builder whose getSkyType reports the type just applied.
        FilterBuilder sunset = builder.applyType(FilterType.SUNSET_1).addContrast(2);
        assertEquals(FilterType.SUNSET_1, sunset.getSkyType());
        assertEquals(preset(FilterType.SUNSET_1), sunset.reapplyType().getFilterString());
    }

    /** Exposure and contrast go in front; vignette and beautify (only above 0.25) go behind. */
    @Test
    public void addedStepsPrependOrAppend() {
        // Each front step goes ahead of what is already there, so contrast, added first, ends up
        // behind exposure.
        assertEquals("@adjust exposure 0.5 @adjust contrast 1.0 X",
                new FilterBuilder("X").addContrast(1).addExposure(0.5).getFilterString());
        // Vignette off, beautify at exactly 0.25 and beautify at 0 all add nothing: the beautify
        // threshold is strict.
        assertEquals("X", new FilterBuilder("X").addVignette(false).addBeautify(0.25).addBeautify(0).getFilterString());
        assertEquals("X" + VIGNETTE + " @beautify face 0.3 720 1280",
                new FilterBuilder("X").addVignette(true).addBeautify(0.3).getFilterString());
        // Beautify 0.2 is below the threshold and leaves no trace, while exposure -1 is written as
        // -1.0 ahead of the preset.
        assertEquals("@adjust exposure -1.0 " + preset(FilterType.BLUE_SKY_2) + VIGNETTE,
                new FilterBuilder().applyType(FilterType.BLUE_SKY_2).addExposure(-1).addVignette(true).addBeautify(0.2).getFilterString());
    }
}
