/*
 * A DurationTiming with zero offset whose length is a whole number of seconds stored as a short.
 */
package unnamed;

public final class ShortDurationTiming implements DurationTiming {
    public final short value;

    public ShortDurationTiming(int i) {
        // The cast keeps only the low 16 bits, so 70000 is stored as 4464 and 40000 as -25536.
        this.value = (short) i;
    }

    @Override
    public final int getSeconds() {
        return this.value;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final VectorBase chooseLate(long aInstantUs, VectorBase aPrevVector, VectorBase aCurVector, VectorBase aNextVector) {
        return aNextVector;
    }

    @Override
    public final VectorBase chooseByTime(long aTimeUs, VectorBase aFirst, VectorBase aSecond, VectorBase aThird) {
        // The seconds are converted to microseconds as a long, so with value 5 any time below
        // 5,000,000 µs picks aFirst and any later time picks aSecond.
        return (aTimeUs < this.value * 1000000L) ? aFirst : aSecond;
    }
}
