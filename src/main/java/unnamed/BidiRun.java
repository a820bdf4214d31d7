package unnamed;

// Data structure describing a BiDi run
// Characters in a string that are assigned a text direction (LTR or RTL)
public final class BidiRun {
    // Offset in the string where the text run begins (inclusive)
    public final int start;
    // Offset in the string where the text run ends (exclusive)
    public final int end;
    // The directionality of this text run
    public final boolean isRtl;

    /**
     * No check ties start to end. A run from 3 to 7 covers four characters, and equal values mean
     * an empty run.
     */
    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    /**
     * start * 31 is combined with end, then Boolean.hashCode(isRtl) adds 1231 for true or 1237 for
     * false.
     */
    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.start);
        int h = HashCombiner.combine(this.end, hashCode * 31, 31);
        return Boolean.hashCode(this.isRtl) + h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        sb.append(this.isRtl);
        sb.append(")");
        return sb.toString();
    }
}
