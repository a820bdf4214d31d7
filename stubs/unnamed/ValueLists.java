// Stand-in for androidx.collection's empty object list (ObjectListKt.emptyObjectList), under the
// name Compose's multi-value map uses.
package unnamed;

public final class ValueLists {
    public static final ValueList EMPTY = new ValueList();

    private ValueLists() {
    }
}
