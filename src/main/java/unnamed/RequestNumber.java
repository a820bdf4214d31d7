/*
 * Value type wrapping a long request number, with equality and hash taken from that number alone.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof rejects null and any other type before the two raw longs are compared.
        if (!(obj instanceof RequestNumber)) return false;
        long j = ((RequestNumber) obj).value;
        return this.value == j;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
