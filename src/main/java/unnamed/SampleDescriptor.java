/*
 * Optional hooks with no-op defaults: attaching does nothing, and format and data both default to
 * null.
 */
package unnamed;

public interface SampleDescriptor {
    default void onAttached(SampleListener sampleReceiver) {
    }

    default androidx.media3.common.b getFormat() {
        return null;
    }

    default byte[] getData() {
        return null;
    }
}
