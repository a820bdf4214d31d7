/*
 * Turns an Android drawable into a Compose painter and remembers it in the composition, rebuilding
 * it only when the drawable changes. It also holds a shared lazy default painter, which is created
 * without synchronization on first access.
 */
package unnamed;

import kotlin.Lazy;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;

public abstract class DrawablePainters {
    /**
     * NONE mode skips locking, so first access must come from one thread; otherwise the provider
     * may run more than once.
     */
    public static final Lazy lazyDefaultPainter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueProvider((byte) 17));

    public static final androidx.compose.ui.graphics.painter.a rememberDrawablePainter(Drawable drawable, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1756822313);
        composerImpl.startReplaceGroup(289266787);
        boolean changed = composerImpl.changed(drawable);
        Object painter = composerImpl.rememberedValue();
        // Rebuilds when the drawable differs from the last composition or nothing is remembered
        // yet. Null gives an empty painter and a ColorDrawable gives a flat color painter. Any
        // other drawable gets a painter over its mutate() result, so its state changes are not
        // shared with other users of the same resource.
        if (changed || painter == ComposeDefaults.EMPTY) {
            if (drawable == null) {
                painter = com.google.accompanist.drawablepainter.EmptyPainter.INSTANCE;
            } else if (drawable instanceof ColorDrawable) {
                painter = new androidx.compose.ui.graphics.painter.ColorPainter(androidx.compose.ui.graphics.ColorKt.Color(((ColorDrawable) drawable).getColor()));
            } else {
                painter = new com.google.accompanist.drawablepainter.DrawablePainter(Objects.requireNonNull(drawable.mutate()));
            }
            composerImpl.updateRememberedValue(painter);
        }
        androidx.compose.ui.graphics.painter.a result = (androidx.compose.ui.graphics.painter.a) painter;
        // The two end calls close the two replace groups started above, innermost first.
        composerImpl.end(false);
        composerImpl.end(false);
        return result;
    }
}
