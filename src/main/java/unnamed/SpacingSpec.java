/*
 * Immutable holder for a float spacing and two ints, start and end, with no other behavior.
 */
package unnamed;

public final class SpacingSpec {

    public final float spacing;
    public final int start;
    public final int end;

    public SpacingSpec(int start, float spacing, int end) {
        this.spacing = spacing;
        this.start = start;
        this.end = end;
    }
}
