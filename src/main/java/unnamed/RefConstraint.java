package unnamed;

import kotlin.Unit;

/**
 * A constrainAs block of the nearby schedule item placed against the time's reference: the
 * accessibility image (kind 14) after the time, on its bottom; the real-time mark (15) after the
 * time, on its top.
 */
public final class RefConstraint implements OneArgFunction<Object, Object> {
    private final AnchorRef ref;
    private final byte kind;

    public RefConstraint(AnchorRef ref, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 14:
                AnchorLink.linkHorizontal(scope.start, ref.end, 0.0f, 6);
                AnchorLink.linkVertical(scope.bottom, ref.bottom, 0.0f, 6);
                break;
            default:
                AnchorLink.linkHorizontal(scope.start, ref.end, 0.0f, 6);
                AnchorLink.linkVertical(scope.top, ref.top, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
