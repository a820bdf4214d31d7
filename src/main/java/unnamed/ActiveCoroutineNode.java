/*
 * A list node that acts as its own Incomplete state: it returns itself as the list, always reports
 * active, and is never transient.
 */
package unnamed;

public final class ActiveCoroutineNode extends kotlinx.coroutines.internal.a implements Incomplete {
    @Override // unnamed.Incomplete
    public final ActiveCoroutineNode getList() {
        return this;
    }

    @Override // unnamed.Incomplete
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.Incomplete
    public final boolean isTransient() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
