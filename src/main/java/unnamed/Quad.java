/*
 * Immutable holder for four SpanStyle values, compared field by field. equals and hashCode both
 * use all four fields in the same order, so equal quads get equal hashes and the class can serve
 * as a map key.
 */
package unnamed;

public final class Quad {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public Quad(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof Quad) {
            Quad quad = (Quad) other;
            if (!ObjectUtils.areEqual(this.first, quad.first)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.second, quad.second)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.third, quad.third)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.fourth, quad.fourth);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold, with a null field counted as 0. Field hashes 1, 2, 3
        // and 4 give ((1·31+2)·31+3)·31+4 = 31810, and larger values simply wrap on int overflow.
        int result = (this.first != null ? this.first.hashCode() : 0) * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        return (result + (this.third != null ? this.third.hashCode() : 0)) * 31
                + (this.fourth != null ? this.fourth.hashCode() : 0);
    }
}
