/*
 * Default clamp that returns how far a shifted extent overshoots a container edge, or zero when it
 * stays on the allowed side.
 */
package unnamed;

public interface BoundsClamper {
    public static final BoundsClamperCompanion Companion = BoundsClamperCompanion.INSTANCE;

    default float clampDelta(float offset, float size, float containerSize) {
        Companion.getClass();
        float newPos = size + offset;
        if ((offset >= 0.0f && newPos <= containerSize) || (offset < 0.0f && newPos > containerSize)) {
            return 0.0f;
        }
        // Example: offset 10, size 95, container 100 gives newPos 105; |10| > |5|, so 5 is
        // returned.
        return Math.abs(offset) < Math.abs(newPos - containerSize) ? offset : newPos - containerSize;
    }
}
