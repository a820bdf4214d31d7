/*
 * Value pair of an id and an AnchorReference, with equality, hash and text built from both fields.
 */
package unnamed;

/**
 * Baseline anchor implementation.
 */
public final class BaselineAnchor {
    public final Object id;
    public final AnchorReference reference;

    public BaselineAnchor(Object id, AnchorReference reference) {
        this.id = id;
        this.reference = reference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaselineAnchor)) {
            return false;
        }
        BaselineAnchor that = (BaselineAnchor) other;
        // Both fields are dereferenced without a null check, so a null id or reference throws
        // NullPointerException here and in hashCode.
        if (!this.id.equals(that.id)) {
            return false;
        }
        return this.reference.equals(that.reference);
    }

    @Override
    public int hashCode() {
        // Hash is the id hash times 31 plus the reference hash; for example, hashes 2 and 5 give
        // 67.
        int result = this.id.hashCode() * 31;
        return result + this.reference.hashCode();
    }

    @Override
    public String toString() {
        return "BaselineAnchor(id=" + this.id + ", reference=" + this.reference + ")";
    }
}
