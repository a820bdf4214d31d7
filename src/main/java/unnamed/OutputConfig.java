package unnamed;

/**
 * A processing node's output configuration: the targets it writes to, as a bit set.
 */
public final class OutputConfig {
    public final int targets;

    public OutputConfig(int targets) {
        this.targets = targets;
    }
}
