package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PipelineHelper {
    /**
     * Shared across all threads and starts at 0; AtomicInteger keeps each increment distinct.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Modifier.semantics: the semantics modifier is appended after before, so it follows every
     * modifier in before's chain.
     */
    public static final Modifier3 chainDefault(Modifier3 before, Action1 after) {
        return Semantics.semantics(before, after);
    }

    public static final Modifier3 chainWithFlag(Modifier3 before, boolean enabled, Action1 after) {
        return SemanticsModifiers.semantics(before, enabled, after);
    }
}
