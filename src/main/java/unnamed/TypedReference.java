/*
 * Immutable pair of a reference target and a type byte, with no behavior.
 */
package unnamed;

public final class TypedReference implements ReferenceEntry {
    public final byte type;
    public final ReferenceTarget value;

    public TypedReference(ReferenceTarget value, byte type) {
        this.type = type;
        this.value = value;
    }
}
