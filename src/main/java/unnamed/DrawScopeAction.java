package unnamed;

import kotlin.Unit;

/** Draw blocks by kind (11 the conversation header's progress bar stop indicator, drawn as nothing: the site remembers a block with no captured value, so the bar shows no stop mark). */
public final class DrawScopeAction implements UnaryInvoker {
    public final byte kind;

    public DrawScopeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (this.kind) {
            case 11:
                // An empty default: nothing is drawn at the bar's end.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
