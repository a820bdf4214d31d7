/*
 * Reads the available processor count once, when the class loads.
 */
package unnamed;

public abstract class CpuCount {
    public static final int processorCount;

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
    }
}
