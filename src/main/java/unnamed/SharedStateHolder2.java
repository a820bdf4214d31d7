/*
 * Pairs a StateData with its own StateLock; DEFAULT_INSTANCE wraps StateData.EMPTY in a
 * StateHolderKey.
 */
package unnamed;

public final class SharedStateHolder2 {

    public static final StateHolderKey DEFAULT_INSTANCE = new StateHolderKey(StateData.EMPTY, (byte) 2);

    public final StateLock lock = RefreshableFactory.create();
    public final StateData data;

    public SharedStateHolder2(StateData data) {
        this.data = data;
    }
}
