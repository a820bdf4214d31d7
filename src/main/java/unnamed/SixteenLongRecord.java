/*
 * An immutable record of sixteen long values. Equality compares each pair in order through
 * ColorComparator.sameValue, and the hash chains all sixteen with a multiplier of 31. Both methods
 * visit the fields in the same order, from first to sixteenth.
 */
package unnamed;

public final class SixteenLongRecord {
    /**
     * All sixteen values are stored exactly as given, with no checks on range or relation between
     * them.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;
    public final long ninth;
    public final long tenth;
    public final long eleventh;
    public final long twelfth;
    public final long thirteenth;
    public final long fourteenth;
    public final long fifteenth;
    public final long sixteenth;

    public SixteenLongRecord(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth, long ninth, long tenth, long eleventh, long twelfth, long thirteenth, long fourteenth, long fifteenth, long sixteenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or an object of any other type is never equal.
        if (other == null || !(other instanceof SixteenLongRecord)) {
            return false;
        }
        SixteenLongRecord that = (SixteenLongRecord) other;
        int tintValue = ColorConstants.marker;
        // The && chain stops at the first pair that differs, so all sixteen pairs must match for
        // the result to be true.
        return ColorComparator.sameValue(this.first, that.first) &&
                ColorComparator.sameValue(this.second, that.second) &&
                ColorComparator.sameValue(this.third, that.third) &&
                ColorComparator.sameValue(this.fourth, that.fourth) &&
                ColorComparator.sameValue(this.fifth, that.fifth) &&
                ColorComparator.sameValue(this.sixth, that.sixth) &&
                ColorComparator.sameValue(this.seventh, that.seventh) &&
                ColorComparator.sameValue(this.eighth, that.eighth) &&
                ColorComparator.sameValue(this.ninth, that.ninth) &&
                ColorComparator.sameValue(this.tenth, that.tenth) &&
                ColorComparator.sameValue(this.eleventh, that.eleventh) &&
                ColorComparator.sameValue(this.twelfth, that.twelfth) &&
                ColorComparator.sameValue(this.thirteenth, that.thirteenth) &&
                ColorComparator.sameValue(this.fourteenth, that.fourteenth) &&
                ColorComparator.sameValue(this.fifteenth, that.fifteenth) &&
                ColorComparator.sameValue(this.sixteenth, that.sixteenth);
    }

    @Override
    public final int hashCode() {
        int tintValue = ColorConstants.marker;
        // Long.hashCode folds a long as (int)(v ^ (v >>> 32)). For example, first = 1 gives 1, and
        // the starting hash is 31.
        int hash = Long.hashCode(this.first) * 31;
        // Each combineLong call takes the next value, the running hash and 31, and returns the
        // hash that is carried forward.
        hash = HashUtils.combineLong(this.second, hash, 31);
        hash = HashUtils.combineLong(this.third, hash, 31);
        hash = HashUtils.combineLong(this.fourth, hash, 31);
        hash = HashUtils.combineLong(this.fifth, hash, 31);
        hash = HashUtils.combineLong(this.sixth, hash, 31);
        hash = HashUtils.combineLong(this.seventh, hash, 31);
        hash = HashUtils.combineLong(this.eighth, hash, 31);
        hash = HashUtils.combineLong(this.ninth, hash, 31);
        hash = HashUtils.combineLong(this.tenth, hash, 31);
        hash = HashUtils.combineLong(this.eleventh, hash, 31);
        hash = HashUtils.combineLong(this.twelfth, hash, 31);
        hash = HashUtils.combineLong(this.thirteenth, hash, 31);
        hash = HashUtils.combineLong(this.fourteenth, hash, 31);
        hash = HashUtils.combineLong(this.fifteenth, hash, 31);
        // The sixteenth value is added last without a multiply, which closes the chain.
        return Long.hashCode(this.sixteenth) + hash;
    }
}
