/*
 * Nullary getter over a state store, where the type byte selects one of two reads. Types 0, 2, 4,
 * 6, 9, 10, 12, 14 and 16 return getState(). Types 1, 3, 5, 7, 8, 11, 13, 15 and every other value
 * cast temp to ObservableValue and return its value.
 */
package unnamed;

public final class StateReaderLambda implements NullaryInvoker {
    public final byte type;
    public final StateStore store;

    public StateReaderLambda(StateStore stateStore, byte type) {
        this.type = type;
        this.store = stateStore;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        // The store is used through StateStoreBase. For the temp branches, temp must hold an
        // ObservableValue or the cast throws ClassCastException.
        StateStoreBase stateStoreBase = this.store;
        switch (type) {
            case 0:
                return stateStoreBase.getState();
            case 1:
                // temp is read afresh on each call, so the value current at call time is returned,
                // not one captured at construction.
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 2:
                return stateStoreBase.getState();
            case 3:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 4:
                return stateStoreBase.getState();
            case 5:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 6:
                return stateStoreBase.getState();
            case 7:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 8:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 9:
                return stateStoreBase.getState();
            case 10:
                return stateStoreBase.getState();
            case 11:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 12:
                return stateStoreBase.getState();
            case 13:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 14:
                return stateStoreBase.getState();
            case 15:
                return ((ObservableValue) stateStoreBase.temp).getValue();
            case 16:
                return stateStoreBase.getState();
            default:
                return ((ObservableValue) stateStoreBase.temp).getValue();
        }
    }
}
