// Stand-in for the Kotlin compiler's exhaustive-when failure, under the names the re-homed code calls
// it by: a when over a sealed type or an enum that matched no branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
