// Stand-in for androidx.compose.runtime's structuralEqualityPolicy under the name the re-homed state
// in `unnamed` reads it by: two values that are equal count as the same.
package unnamed;

import java.util.Objects;

public final class Policies {
    private Policies() {
    }

    public static final EquivalencePolicy structural = Objects::equals;
}
