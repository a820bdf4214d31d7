package unnamed;

import kotlin.Unit;

/**
 * Kind 5: a message part's default tap (PartRenderer.renderPart), which shows or hides the part's footer by flipping
 * the remembered flag the footer is shown by.
 */
public final class PartFooterToggle implements ne4 {
    public final Object target;
    public final byte kind;

    public PartFooterToggle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5: {
                MutableValue shown = (MutableValue) this.target;
                shown.setValue(!((Boolean) shown.getValue()));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PartFooterToggle: no action of kind " + this.kind);
        }
    }
}
