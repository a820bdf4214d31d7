package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of ComposeUtils4's two composable singletons (kind 0 defaultComposable, kind 1
 * alternateComposable). No site shows what they draw, so both compose nothing and skip their group
 * when nothing changed (body inferred from the site: untracked composable lambdas without a user).
 */
public final class LambdaBody implements Function2<Object, Object, Object> {
    public final byte kind;

    public LambdaBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changed = (Integer) changedArg;
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
