/*
 * Result that holds a long id. Two instances are equal exactly when their ids match, hashCode uses
 * Long.hashCode, and toString begins with Success(id=.
 */
package unnamed;

public final class SuccessResult extends IdResult {
    public final long id;

    public SuccessResult(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        return this.id == ((SuccessResult) obj).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendWithSuffix(new StringBuilder("Success(id="), this.id, ')');
    }
}
