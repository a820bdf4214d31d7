// Stand-in for androidx.datastore.core.CorruptionException (part of the datastore stand-in): a store's
// file could not be read as its serializer expects.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    public CorruptionException(String message) {
        this(message, null);
    }
}
