// Stand-in for Compose ui's stringResource in the lowered form the Java code calls it by: the string
// of a resource id, read through the composition's LocalContext.
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(Composer composer, int id) {
        Context context = (Context) composer.consume(CompositionLocalsKt.getLocalContext());
        return context.getResources().getString(id);
    }

    /** stringResource under the other name the lowered code calls it by. */
    public static String get(Composer composer, int id) {
        return stringResource(composer, id);
    }
}
