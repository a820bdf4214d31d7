/*
 * Immutable record of four graphics API version and extension strings, compared by value. equals,
 * hashCode and toString cover all four fields in declaration order, and equals and hashCode need
 * all four fields to be non-null.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo other = (GraphicDeviceInfo)o;
            // Compares the fields in order and stops at the first mismatch; a null field on the
            // other object simply compares unequal.
            return this.glVersion.equals(other.glVersion)
                    && this.eglVersion.equals(other.eglVersion)
                    && this.glExtensions.equals(other.glExtensions)
                    && this.eglExtensions.equals(other.eglExtensions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as AndroidClientInfo, so equal field
        // values always give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.glVersion.hashCode();
        h *= 1000003;
        h ^= this.eglVersion.hashCode();
        h *= 1000003;
        h ^= this.glExtensions.hashCode();
        h *= 1000003;
        h ^= this.eglExtensions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GraphicDeviceInfo{glVersion=").append(glVersion).append(", eglVersion=")
                .append(eglVersion).append(", glExtensions=").append(glExtensions).append(", eglExtensions=");
        return StringBuilders.finish(eglExtensions, "}", builder);
    }
}
