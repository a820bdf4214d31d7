package unnamed;

/** Reads the current value of the state it was made with (kinds 8 and 9: the stats pill's offset and shadow; kind 10: the conversation header's animated progress). */
public final class StateReadLambda implements Action0, NullaryInvoker {
    public final DerivedStateOwner state;
    public final byte kind;

    public StateReadLambda(DerivedStateOwner state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
