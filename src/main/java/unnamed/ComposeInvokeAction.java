/*
 * Wraps a Compose runtime composer as a no-argument action whose invoke calls the composer's G and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvokeAction implements ne4 {
    public final byte mode;
    public final androidx.compose.runtime.h composer;

    public ComposeInvokeAction(androidx.compose.runtime.h composer, byte mode) {
        this.mode = mode;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        androidx.compose.runtime.h composer = this.composer;
        // Both branches make the same call, so mode does not change what invoke does.
        switch (mode) {
            case 0:
                composer.G();
                return result;
            default:
                composer.G();
                return result;
        }
    }
}
