/*
 * Calls reset(1) on the wrapped target on every invoke, whatever the kind byte holds, and returns
 * Unit. The argument is only cast to StateUpdate, so any other type throws ClassCastException
 * before the reset runs.
 */
package unnamed;

import kotlin.Unit;

public final class ResetInvoker implements Action1
{
    public final byte kind;
    public final Lambda1 target;
    
    public ResetInvoker(final Lambda1 target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final StateUpdate clientStateUpdate = (StateUpdate)o;
        switch (this.kind) {
            case 0: {
                this.target.reset(1);
                return Unit.INSTANCE;
            }
            default: {
                this.target.reset(1);
                return Unit.INSTANCE;
            }
        }
    }
}
