package unnamed;

/** One pending slot of StateHolder5's queue. */
public final class PendingSlot {
}
