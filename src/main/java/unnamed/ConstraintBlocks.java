package unnamed;

import kotlin.Unit;

/**
 * The constrainAs blocks of the nearby schedule item that read no reference or anchor: the alert
 * image (kind 0) and the no-service indicator (kind 1), each centred in the item.
 */
public final class ConstraintBlocks implements OneArgFunction<Object, Object> {
    public static final ConstraintBlocks ALERT_IMAGE = new ConstraintBlocks((byte) 0);
    public static final ConstraintBlocks NO_SERVICE_INDICATOR = new ConstraintBlocks((byte) 1);

    private final byte kind;

    public ConstraintBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ConstraintScope scope = (ConstraintScope) p1;
        switch (kind) {
            case 0:
            default:
                AnchorLink.linkVertical(scope.top, scope.parent.top, 0.0f, 6);
                AnchorLink.linkVertical(scope.bottom, scope.parent.bottom, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.start, scope.parent.start, 0.0f, 6);
                AnchorLink.linkHorizontal(scope.end, scope.parent.end, 0.0f, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
