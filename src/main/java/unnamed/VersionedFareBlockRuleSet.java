/*
 * Timestamped set of fare blocks indexed by ID. Construction rejects duplicate IDs and duplicate
 * non-null names. Ordering puts newer sets first. Equality and hash cover the blocks, timestamp
 * and retail flag. toString lists each block as id/name/description, followed by the time in the
 * default zone and the flag.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public final class VersionedFareBlockRuleSet implements Comparable<VersionedFareBlockRuleSet> {
    /**
     * Unmodifiable view over a HashMap, so iteration order does not follow the input list.
     */
    public final Map<Integer, FareBlock> fareBlocksById;
    public final boolean enableForRetailSDK;
    public final long timestampMillis;

    public VersionedFareBlockRuleSet(ArrayList<FareBlock> fareBlocks, long timestampMillis, boolean enableForRetailSDK, LinkedHashSet linkedSet, HashSet hashSet) {
        // The copies made here are not kept; they only reject null inputs.
        Collections.unmodifiableSet(new HashSet<>(fareBlocks));
        HashMap<Integer, FareBlock> blocksById = new HashMap<>();
        for (FareBlock fareBlock : fareBlocks) {
            int id = fareBlock.id;
            // A repeated ID ends construction through Checks.fail, e.g. two blocks with id 7.
            if (blocksById.containsKey(Integer.valueOf(id))) {
                Checks.fail(StringConcat.prefixInt(id, "Cannot have two fare blocks with the same ID! "));
                throw null;
            }
            blocksById.put(Integer.valueOf(id), fareBlock);
        }
        this.fareBlocksById = Collections.unmodifiableMap(blocksById);
        HashMap<String, FareBlock> blocksByName = new HashMap<>();
        for (FareBlock fareBlock : fareBlocks) {
            String name = fareBlock.name;
            // Null names are skipped, so any number of unnamed blocks is allowed; only named ones
            // must be unique.
            if (name != null) {
                if (blocksByName.containsKey(name)) {
                    Checks.fail(TextConcat.concat("Cannot have two fare blocks with the same name! ", name));
                    throw null;
                }
                blocksByName.put(name, fareBlock);
            }
        }
        // The name map serves only the duplicate check and is not stored.
        Collections.unmodifiableMap(blocksByName);
        this.timestampMillis = timestampMillis;
        this.enableForRetailSDK = enableForRetailSDK;
        new LinkedHashSet<>(linkedSet);
        Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final int compareTo(VersionedFareBlockRuleSet other) {
        long otherTimestamp = other.timestampMillis;
        long ownTimestamp = this.timestampMillis;
        // Reversed order: this 200 against other 100 gives -1, so the newer set sorts first.
        return otherTimestamp < ownTimestamp ? -1 : otherTimestamp == ownTimestamp ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VersionedFareBlockRuleSet other = (VersionedFareBlockRuleSet) obj;
        // Names are compared only through the FareBlock entries in the map; the two sets passed to
        // the constructor play no part.
        return this.timestampMillis == other.timestampMillis && this.enableForRetailSDK == other.enableForRetailSDK && this.fareBlocksById.equals(other.fareBlocksById);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal sets hash equally.
        return Objects.hash(this.fareBlocksById, Long.valueOf(this.timestampMillis), Boolean.valueOf(this.enableForRetailSDK));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VersionedFareBlockRuleSet [");
        boolean needsSeparator = false;
        for (FareBlock fareBlock : this.fareBlocksById.values()) {
            if (needsSeparator) {
                sb.append(", ");
            }
            String name = fareBlock.name;
            String description = fareBlock.description;
            sb.append(fareBlock.id);
            // Name and description are each added only when present, e.g. "3/A" for id 3 named A
            // with no description, or "4" for a bare block.
            if (name != null) {
                sb.append('/');
                sb.append(name);
            }
            if (description != null) {
                sb.append('/');
                sb.append(description);
            }
            needsSeparator = true;
        }
        sb.append("] from ");
        // The zone is read at each call, so the same set can print different times on devices in
        // different zones.
        TimeZone timeZone = TimeZone.getDefault();
        // A new formatter is made per call, so none is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        simpleDateFormat.setTimeZone(timeZone);
        sb.append(simpleDateFormat.format(new Date(this.timestampMillis)));
        sb.append(", enableForRetailSDK ");
        sb.append(this.enableForRetailSDK);
        return sb.toString();
    }
}
