/*
 * Keeps only heldReference. referenceSource is null-checked and then discarded.
 */
package unnamed;

public final class ReferenceHolder {
    public final HeldReference delegate;

    public ReferenceHolder(ReferenceSource referenceSource, HeldReference heldReference) {
        referenceSource.getClass();
        this.delegate = heldReference;
    }
}
