// Stand-in for androidx.datastore.core.handlers.CorruptionHandler (part of the datastore stand-in) under the
// name lowered Java code implements it by: what a store's value becomes when its file cannot be read.
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionCallback {
    Object onCorruption(CorruptionException exception);
}
