/*
 * Wraps a flow layout overflow type; Clip is one shared instance holding the Clip type, and
 * overflowType cannot change after construction.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class FlowOverflow {
    public static final FlowOverflow Clip = new FlowOverflow(FlowLayoutOverflow$OverflowType.Clip);
    public final FlowLayoutOverflow$OverflowType overflowType;

    public FlowOverflow(FlowLayoutOverflow$OverflowType overflowType) {
        this.overflowType = overflowType;
    }
}
