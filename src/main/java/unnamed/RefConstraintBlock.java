package unnamed;

import kotlin.Unit;

/**
 * A constrainAs block of the vehicle sheet's schedule item, placed against another reference of
 * the item: the time (kind 25) at the top start of the item, ending where the time indicator
 * starts; the time indicator (26) after the time, on its bottom; the real-time mark (27) after the
 * time, on its top.
 */
public final class RefConstraintBlock implements OneArgFunction<Object, Object> {
    private final AnchorRef ref;
    private final byte kind;

    public RefConstraintBlock(AnchorRef ref, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 25:
                AnchorLink.linkVertical(scope.top, scope.parent.top, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.start, scope.parent.start, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.end, ref.start, 0.0f, 6);
                break;
            case 26:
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
