package unnamed;

import kotlin.Unit;

/**
 * The smart-string label's remembered blocks, by kind: 15 the width transform applied when the
 * label's transform is enabled (fills the available width); 16 its accessibility action handler,
 * which takes the label's user action and does nothing (a label has no action of its own).
 */
public final class LabelModifierLambda implements Action1 {
    public final byte kind;

    public LabelModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 15:
                return SizeModifiers.fractionalWidth((Modifier3) arg, 1.0F);
            default:
                return Unit.INSTANCE;
        }
    }
}
