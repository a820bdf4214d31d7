package unnamed;

/** The avatar header's scale provider (kind 0): the current value of the animated press scale. */
public final class ScaleLambda implements Action {
    public final DerivedStateOwner scale;
    public final byte kind;

    public ScaleLambda(DerivedStateOwner scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return scale.getValue();
    }
}
