/*
 * Indexes the given ClientStreamListener instances by their getKey value in a ConcurrentHashMap;
 * DEFAULT holds a GzipCompression and IdentityCodec.INSTANCE.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of {@link ClientStreamListener}s keyed by {@link ClientStreamListener#getKey()}.
 */
public final class ConverterRegistry2 {
    public static final ConverterRegistry2 DEFAULT =
            new ConverterRegistry2(new GzipCompression((byte) 4), IdentityCodec.INSTANCE);

    public final ConcurrentHashMap convertersByKey =
            new ConcurrentHashMap<>();

    public ConverterRegistry2(ClientStreamListener... converters) {
        // A later entry with an equal key replaces an earlier one, and a null key makes
        // ConcurrentHashMap throw NullPointerException.
        for (ClientStreamListener c : converters) {
            convertersByKey.put(c.getKey(), c);
        }
    }
}
