package unnamed;

/**
 * Gives a snapping list its fling distances: how far a fling travels before snapping, and the
 * offset of the item it snaps to.
 */
public interface SnapOffsetProvider {
    float calculateFlingDelta(float velocity, float flingVelocity);

    float computeFlingTarget(float velocity);
}
