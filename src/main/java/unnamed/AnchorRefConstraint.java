package unnamed;

import kotlin.Unit;

/**
 * A constrainAs block of the nearby schedule item placed from the item's anchor and another
 * reference: the label (kind 12) has its bottom on the anchor, above the time, and is centred on
 * the time.
 */
public final class AnchorRefConstraint implements OneArgFunction<Object, Object> {
    private final AnchorLink anchor;
    private final AnchorRef ref;
    private final byte kind;

    public AnchorRefConstraint(AnchorLink anchor, AnchorRef ref, byte kind) {
        this.anchor = anchor;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 12:
            default:
                AnchorLink.linkVertical(scope.bottom, anchor, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.start, ref.start, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.end, ref.end, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
