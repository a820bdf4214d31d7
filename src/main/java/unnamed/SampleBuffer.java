/*
 * Mutable holder of a sample list plus its first and last timestamps, both starting at 0.
 */
package unnamed;

import java.util.ArrayList;

final public class SampleBuffer {
    public final ArrayList samples = new ArrayList();
    public long firstTimestamp = 0;
    public long lastTimestamp = 0;
}
