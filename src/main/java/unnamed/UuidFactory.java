package unnamed;

import kotlin.uuid.Uuid;

/**
 * Factory for creating Uuid instances.
 */
public final class UuidFactory {
    public static Uuid fromLongs(long mostSignificant, long leastSignificant) {
        // Two zero halves return the shared NIL uuid rather than a new instance.
        if (mostSignificant == 0L && leastSignificant == 0L) {
            return Uuid.Companion.getNIL();
        } else {
            return Uuid.Companion.fromLongs(mostSignificant, leastSignificant);
        }
    }
}
