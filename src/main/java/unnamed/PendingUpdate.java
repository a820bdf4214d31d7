package unnamed;

/**
 * An update waiting to be applied; apply applies it.
 */
public interface PendingUpdate {
    void apply();
}
