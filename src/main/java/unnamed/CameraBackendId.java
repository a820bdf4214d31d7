/*
 * Wraps one string as an identifier whose equality and hash come from that string alone. toString
 * defers to describeValue, so a bare string can be formatted the same way without building an
 * instance.
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String value) {
        this.value = value;
    }

    public static String describeValue(String value) {
        return HashCombiner2.joinWithSuffix(')', "CameraBackendId(value=", value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CameraBackendId && ObjectUtils.areEqual(value, ((CameraBackendId) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw a NullPointerException.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return describeValue(value);
    }
}
