/*
 * Single-method interface for objects that can supply a kotlin.time.Instant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantProvider {
    Instant toInstant();
}
