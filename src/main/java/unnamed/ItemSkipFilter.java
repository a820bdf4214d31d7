package unnamed;

import java.util.Set;

/**
 * Which item indexes DrawingUtils.shouldSkipItem lets through: none unless enabled, never an
 * excluded index, and with blockIncreasing none past the limit it is given.
 */
public final class ItemSkipFilter {
    public final boolean enabled;
    public final Set excluded;
    public final boolean blockIncreasing;

    public ItemSkipFilter(boolean enabled, Set excluded, boolean blockIncreasing) {
        this.enabled = enabled;
        this.excluded = excluded;
        this.blockIncreasing = blockIncreasing;
    }
}
