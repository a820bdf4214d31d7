/*
 * A Function0 whose kind picks what invoke returns. Kind 0 gives a new LazyFunctionHolder over
 * owner on each call. Any other value gives the result of ViewFinder.build with owner, its key and
 * two nulls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactoryLambda implements Function0 {
    public final byte kind;
    public final ViewFinderOwner owner;

    public LazyFactoryLambda(ViewFinderOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LazyFunctionHolder(owner);
            default:
                return ViewFinder.build(owner, owner.getKey(), null, null);
        }
    }
}
