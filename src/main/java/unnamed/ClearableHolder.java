package unnamed;

/**
 * Holds two references until they are cleared.
 */
public final class ClearableHolder {
    public Object primary;
    public Object secondary;

    public ClearableHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
