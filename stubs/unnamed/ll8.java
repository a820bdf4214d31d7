// Stand-in for Compose ui's painterResource under the obfuscated holder ll8: X gives a painter of a drawable
// resource (it draws nothing).
package unnamed;

import androidx.compose.ui.res.PainterResourcesKt;

public final class ll8 {
    private ll8() {
    }

    public static androidx.compose.ui.graphics.painter.a X(Composer composer, int id) {
        return PainterResourcesKt.painterResource(id);
    }

    /** updateChangedFlags: the changed flags a restart scope passes on when it composes its function again. */
    public static int W(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
