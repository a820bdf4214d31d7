/*
 * Captures an index, a callback and default flags so that invoke can run ColorSpecHelper.Content
 * with them and the given Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ParameterizedContentLambda implements BinaryInvoker {
    public final int index;
    public final Function0 action;
    public final byte defaultsFlags;

    public ParameterizedContentLambda(int index, Function0 action, int changedFlags, int defaultsFlags) {
        this.index = index;
        this.action = action;
        // Only the low 8 bits of defaultsFlags are kept.
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The change mask is fixed at 1 before spreading instead of coming from stored state; the
        // Integer argument is only cast.
        int changed = ComposeUtils2.spreadBits(1);
        ColorSpecHelper.Content(index, action, composer, changed, defaultsFlags);
        return Unit.INSTANCE;
    }
}
