/*
 * Produces sequential string ids, optionally prefixed, with Integer.MIN_VALUE marking that none
 * has been generated yet.
 */
package unnamed;

public final class IdGenerator2 {
    public final String prefix;
    public final int start;
    public final short step;
    public int current;
    public String generatedId;

    public IdGenerator2(final int start, final int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator2(final int n, final int start, final int step) {
        this.prefix = ((n != Integer.MIN_VALUE) ? (n + "/") : "");
        this.start = start;
        // Stored as a short, so a step outside the short range wraps; for example, 70000 becomes
        // 4464.
        this.step = (short)step;
        this.current = Integer.MIN_VALUE;
        this.generatedId = "";
    }

    public final void advance() {
        final int current = this.current;
        // With n 7, start 10 and step 5, successive calls give "7/10", then "7/15".
        this.current = ((current == Integer.MIN_VALUE) ? this.start : (current + this.step));
        this.generatedId = this.prefix + this.current;
    }

    public final void ensureGenerated() {
        if (this.current != Integer.MIN_VALUE) {
            return;
        }
        StateChecks.fail("generateNewId() must be called before retrieving ids.");
    }
}
