// Stand-in for the Kotlin standard library's internal kotlin.uuid.SecureRandomHolder under its recovered name: the one secure random source random UUIDs draw their bytes from.
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomProvider {
    public static final SecureRandom instance = new SecureRandom();

    private SecureRandomProvider() {
    }
}
