/*
 * Builds a fixed map from visibility singletons to an integer rank: local and private get 0,
 * protected and internal get 1, and public gets 2.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public abstract class ObjectIndexTable {
    public static final Map indexes;

    static {
        MapBuilder builder = new MapBuilder<>();
        LocalVisibility local = LocalVisibility.INSTANCE;
        Integer zero = 0;
        builder.put(local, zero);
        builder.put(PrivateVisibility.INSTANCE, zero);
        ProtectedVisibility protectedVisibility = ProtectedVisibility.INSTANCE;
        Integer one = 1;
        builder.put(protectedVisibility, one);
        builder.put(InternalVisibility.INSTANCE, one);
        builder.put(PublicVisibility.PUBLIC, 2);
        // Visibilities not put above have no entry in the map.
        indexes = builder.build();
    }
}
