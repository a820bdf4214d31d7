/*
 * Creates a ComposeEntry for given arguments: kind 0 adds the Structural policy and a true flag,
 * while any other kind passes null and false. In both cases the entry is told whether the
 * arguments were null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeEntryFactory extends androidx.compose.runtime.f {
    public final byte kind;

    public ComposeEntryFactory(Function0 function0, byte b) {
        super(function0);
        this.kind = b;
    }

    @Override
    public final ComposeEntry a(Object arguments) {
        switch (this.kind) {
            case 0:
                return new ComposeEntry(this, arguments, arguments == null, StatePolicies.Structural, null, true);
            default:
                return new ComposeEntry(this, arguments, arguments == null, null, null, false);
        }
    }
}
