/*
 * Creates a value from one scope owner when invoked. Tag 0 wraps the owner's scope in a new
 * ScopeHolder, and any other tag returns ComposableLambdas.create(owner, false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TaggedFactory implements Function0 {
    public final byte tag;
    public final ScopeOwner target;

    public TaggedFactory(ScopeOwner target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        ScopeOwner target = this.target;
        switch (tag) {
            case 0:
                return new ScopeHolder(target.scope);
            default:
                return ComposableLambdas.create(target, false);
        }
    }
}
