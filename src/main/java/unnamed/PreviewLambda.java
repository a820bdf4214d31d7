package unnamed;

import kotlin.Unit;

/**
 * The two blocks the trip planner results preview (ComposeContentLambda6 kind 3) remembers, by kind: 0 is told where
 * the results are placed, 1 gets a result's user action. They capture nothing, so a preview acts on neither.
 */
public final class PreviewLambda implements Action1 {
    public final byte kind;

    public PreviewLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
