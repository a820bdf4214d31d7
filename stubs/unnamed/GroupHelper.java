// Stands in for the group steps the minified build outlined from lowered composables (Compose's
// runtime): ending several groups at once, and the else branch of an exhaustive when.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class GroupHelper {
    private GroupHelper() {
    }

    /** Ends three groups in order; each flag says whether that group is a node's. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** Opens and closes the branch's group under key, and gives the exception the branch throws. */
    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new NoWhenBranchMatchedException();
    }
}
