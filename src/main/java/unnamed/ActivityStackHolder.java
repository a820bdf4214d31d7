package unnamed;

/**
 * Holds the set of live activities, so they can all be finished at once.
 */
public final class ActivityStackHolder {
    public final ActivitySet activities = new ActivitySet();
}
