package unnamed;

import java.util.List;

/**
 * The address a subchannel tries next: a group index and an address index into its address
 * groups. reset goes back to the first address of the first group.
 */
public final class SubchannelAddressCursor {
    public List addressGroups;
    public int groupIndex;
    public int addressIndex;

    public SubchannelAddressCursor(List addressGroups) {
        this.addressGroups = addressGroups;
    }

    public void reset() {
        this.groupIndex = 0;
        this.addressIndex = 0;
    }
}
