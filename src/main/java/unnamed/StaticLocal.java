package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A static composition local: a provided value is not tracked for changes, and without one the
 * default factory gives the value.
 */
public final class StaticLocal extends androidx.compose.runtime.f {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ComposeEntry a(Object arguments) {
        return new ComposeEntry(this, arguments, arguments == null, null, null, false);
    }
}
