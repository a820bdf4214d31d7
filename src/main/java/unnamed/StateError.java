/*
 * Error value identified only by an integer code.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StateError) {
            if (this.code == ((StateError) other).code) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: code 0 hashes to 1000003 * 1000003, which wraps around as int overflow.
        return (this.code ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StateError{code=");
        // The cause is always printed as null, since none is stored.
        return HashCombiner2.finishWith(this.code, ", cause=null}", builder);
    }
}
