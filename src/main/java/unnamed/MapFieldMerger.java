/*
 * Merges the entries of a second protobuf MapFieldLite into the first and returns the resulting
 * map.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.MapFieldLite;

public final class MapFieldMerger {
    public static MapFieldLite mergeMapFields(Object obj, Object obj2) {
        MapFieldLite mapFieldLite = (MapFieldLite) obj;
        MapFieldLite mapFieldLite2 = (MapFieldLite) obj2;
        // If the source is empty, the first map is returned untouched. Otherwise an immutable
        // target is replaced by a mutable copy, so callers must use the returned map.
        if (!mapFieldLite2.isEmpty()) {
            if (!mapFieldLite.isMutable()) {
                mapFieldLite = mapFieldLite.mutableCopy();
            }
            mapFieldLite.mergeFrom(mapFieldLite2);
        }
        return mapFieldLite;
    }
}
