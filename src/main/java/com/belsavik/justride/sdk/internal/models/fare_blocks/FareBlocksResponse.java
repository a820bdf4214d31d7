/*
 * Holds one list of versioned fare blocks and compares instances by that list.
 */
package com.belsavik.justride.sdk.internal.models.fare_blocks;

import java.util.List;
import java.util.Objects;

public class FareBlocksResponse {

    private final List<VersionedFareBlock> versionedFareBlocks;

    public FareBlocksResponse(List<VersionedFareBlock> versionedFareBlocks) {
        // The list is stored as passed, not copied, so later changes by the caller show through
        // the getter and affect equals and hashCode.
        this.versionedFareBlocks = versionedFareBlocks;
    }

    public List<VersionedFareBlock> getVersionedFareBlocks() {
        return versionedFareBlocks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means an instance of a subclass is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FareBlocksResponse that = (FareBlocksResponse) o;
        // List equality is element by element and order sensitive; two null lists count as equal.
        return Objects.equals(versionedFareBlocks, that.versionedFareBlocks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionedFareBlocks);
    }
}
