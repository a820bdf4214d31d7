package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action an ActionModifierElement carries. Kind 5 (AppUiUtils.withCleanup, the only site) captures
 * nothing, so it has nothing of its own to release: it only marks where the modified element's cleanup runs.
 */
public final class ModifierAction implements Function0 {
    public final byte kind;

    public ModifierAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
