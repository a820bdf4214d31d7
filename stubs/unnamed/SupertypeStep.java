// Stand-in for kotlin-reflect's package-private SubtypePathNode (types.checker), under the name the
// re-homed supertype search in `unnamed` uses: one step of a breadth-first walk up the supertypes,
// the type reached and the step it was reached from.
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class SupertypeStep {
    public final KotlinType type;
    public final SupertypeStep previous;

    public SupertypeStep(KotlinType type, SupertypeStep previous) {
        this.type = type;
        this.previous = previous;
    }
}
