/*
 * Holds a camera graph config and its stream configuration map, and takes equality, hashing and
 * the string form from those two fields only.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphCreationResult {
    public final CameraGraphConfig config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(CameraGraphConfig config, Map streamConfigMap) {
        this.config = config;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CameraGraphCreationResult) {
                CameraGraphCreationResult result = (CameraGraphCreationResult) other;
                // Map.equals matches by key-value pairs, so two results with different map classes
                // holding the same entries are still equal.
                if (config.equals(result.config) && streamConfigMap.equals(result.streamConfigMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the config hash plus the map hash, so objects that equals accepts
        // always share a hash.
        int hash = config.hashCode() * 31;
        return streamConfigMap.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendValueAndClose(new StringBuilder("CameraGraphCreationResult(config=").append(config)
                .append(", streamConfigMap="), streamConfigMap, ')');
    }
}
