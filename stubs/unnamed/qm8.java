// Stand-in for Compose ui's stringResource under the obfuscated holder qm8: r reads the string of an id
// from the composition's context.
package unnamed;

import android.content.Context;

public final class qm8 {
    private qm8() {
    }

    public static String r(Composer composer, int id) {
        return ((Context) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalContext())).getString(id);
    }
}
