package unnamed;

/**
 * One slot of a subcompose layout: needsUpdate marks that its content must be composed again the
 * next time the slot is used.
 */
public final class ReusableSlot {
    public boolean needsUpdate;
}
