// Stands in for androidx.collection's emptyObjectIntMap: the shared empty map.
package unnamed;

public final class ObjectIntMaps {
    public static final ObjectIntCounter EMPTY = new ObjectIntCounter();

    private ObjectIntMaps() {
    }
}
