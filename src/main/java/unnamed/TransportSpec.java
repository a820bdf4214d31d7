package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Where a transport's events go: its backend name and payload, which TransportRuntime packs into
 * the transport context's extras, and the encodings the backend accepts.
 */
public final class TransportSpec {
    public static final Set SUPPORTED_ENCODINGS = Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList(new Encoding("proto"), new Encoding("json"))));

    /** The default destination names no backend and no payload, so its transports carry no extras. */
    public static final TransportSpec defaultDestination = new TransportSpec(null, null);

    public final String backendName;
    public final String payload;

    public TransportSpec(String backendName, String payload) {
        this.backendName = backendName;
        this.payload = payload;
    }
}
