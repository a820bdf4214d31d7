// Stands in for dyn4j's Feature (org.dyn4j.geometry.Feature) as the recovered collision code uses it: the
// feature a shape gives for a direction, with the index of its vertex or edge and a byte telling its kind
// (0 a point, 1 an edge).
package unnamed;

public abstract class ContactQueryResult {
    public final int index;
    public final byte kind;

    public ContactQueryResult(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }
}
