// Stand-in for androidx.datastore.core.CorruptionException (the datastore stand-in, PLAN.md): a store's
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
