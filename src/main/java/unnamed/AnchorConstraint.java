package unnamed;

import kotlin.Unit;

/**
 * A constrainAs block of the nearby schedule item placed from the item's anchor alone: the time
 * (kind 4) has its top on the anchor and is centred across the item.
 */
public final class AnchorConstraint implements OneArgFunction<Object, Object> {
    private final AnchorLink anchor;
    private final byte kind;

    public AnchorConstraint(AnchorLink anchor, byte kind) {
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 4:
            default:
                AnchorLink.linkVertical(scope.top, anchor, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.start, scope.parent.start, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.end, scope.parent.end, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
