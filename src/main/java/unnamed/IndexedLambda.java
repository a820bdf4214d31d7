package unnamed;

import kotlin.Unit;

/**
 * A constrainAs block of the Royale banner placed against the crown's reference: the spinning rays
 * (kind 19) are centred on the crown, all four sides on the crown's.
 */
public final class IndexedLambda implements OneArgFunction<Object, Object> {
    private final AnchorRef ref;
    private final byte kind;

    public IndexedLambda(AnchorRef ref, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 19:
            default:
                AnchorLink.linkVertical(scope.top, ref.top, 0.0f, 6);
                AnchorLink.linkVertical(scope.bottom, ref.bottom, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.start, ref.start, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.end, ref.end, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
