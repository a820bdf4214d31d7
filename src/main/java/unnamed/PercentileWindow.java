package unnamed;

import java.util.ArrayList;

/**
 * The bandwidth estimator's sliding percentile (media3's SlidingPercentile): the weighted samples
 * kept, the order they are sorted in (-1 while neither), where the next sample goes and the total
 * weight kept, which stays within maxWeight.
 */
public final class PercentileWindow {
    public final int maxWeight;
    public final ArrayList samples = new ArrayList();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
