/*
 * Adapts a one-argument function into a CorruptionCallback: each DataStore CorruptionException is
 * handed to the held function, and its result is returned unchanged.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public final class CorruptionHandlerAdapter implements CorruptionCallback {
    public final Action1 handler;

    public CorruptionHandlerAdapter(Action1 action1) {
        this.handler = action1;
    }

    @Override
    public final Object onCorruption(CorruptionException corruptionException) {
        return this.handler.invoke(corruptionException);
    }
}
