package com.github.alnoza.lovely.sky.threading;

/**
 *
 * Linear Mapper
 */
public final class LinearMapper {
    /**
     * Linear Mapper instance
     */
    public static LinearMapper instance = new LinearMapper();

    /**
     * private constructor
     */
    private LinearMapper() {
        // The static initializer creates the single instance, and this assignment stores that same
        // object again.
        instance = this;
    }

    /**
     * Calls {@link #map} with clamp treated as false when bit 0x20 of mask is set.
     */
    public static double map$default(LinearMapper mapper, double value, double istart, double istop, double ostart, double ostop, boolean clamp, int mask, Object unused) {
        return mapper.map(value, istart, istop, ostart, ostop, (mask & 0x20) != 0 ? false : clamp);
    }

    /**
     * Mapping value from in range(min<->max) into out range(min<->max)
     * @param value The value to be mapped
     * @param istart lower value for the input range
     * @param istop upper value for the input range
     * @param ostart lower value for the output range
     * @param ostop upper value for the output range
     * @param clamp Constrains the value to lie within its specified range. <br>
     * Useful when mapping a slider or a knob to a value and need to constrain it.
     * @return Scales a number <br> from what it is (istart..istop) <br> into the range <br> ostart..stop <br>
     */
    public final double map(double value, double istart, double istop, double ostart, double ostop, boolean clamp) {
        // Linear scale: map(5, 0, 10, 100, 200) gives 5/10 * 100 + 100 = 150. When istart equals
        // istop the division gives infinity or NaN, and NaN passes the clamp checks unchanged.
        value = (value - istart) / (istop - istart) * (ostop - ostart) + ostart;
        if (clamp) {
            // A reversed output range is allowed: map(15, 0, 10, 200, 100, true) computes 50 and
            // returns 100, the lower bound.
            if (ostop < ostart) {
                if (value < ostop) return ostop;
                else if (value > ostart) return ostart;
            } else {
                if (value > ostop) return ostop;
                else if (value < ostart) return ostart;
            }
        }
        return value;
    }

}
