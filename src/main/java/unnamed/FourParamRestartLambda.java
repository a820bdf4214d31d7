/*
 * Replays a four-argument composable call: the constructor keeps the label's inputs and a kind,
 * and invoke checks the kind before redrawing SmartStringLabel with the composer it gets.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import kotlin.Unit;

/** Restart scope of a composable of four parameters; kind 5 is ComposeInteropUtils.SmartStringLabel. */
public final class FourParamRestartLambda implements BinaryInvoker {
    public final SmartString smartString;
    public final Colors colors;
    public final boolean flag;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public FourParamRestartLambda(SmartString smartString, Colors colors, boolean flag, Modifier3 modifier, int changed, byte kind) {
        this.smartString = smartString;
        this.colors = colors;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Only kind 5 has a target, so any other kind fails with IllegalStateException naming it;
        // kind 3, for example, gives the message "FourParamRestartLambda kind 3".
        if (this.kind != 5) {
            throw new IllegalStateException("FourParamRestartLambda kind " + this.kind);
        }
        // The stored flags get bit 0 set and pass through ChangedFlags.spreadBits before they
        // reach the label.
        ComposeInteropUtils.SmartStringLabel(this.smartString, this.colors, this.flag, this.modifier, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
