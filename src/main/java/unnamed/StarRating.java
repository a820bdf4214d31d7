package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One star of a survey's star rating question, in its lowered form. */
public final class StarRating {
    private StarRating() {
    }

    /**
     * The star's place in the (clickable) modifier the question passes; the star holds no words and
     * its fill and border are not drawn.
     */
    public static final void render(final Modifier3 modifier, final long color, final float borderWidth, final long borderColor,
            Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(1632719870);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RowColumnKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), scope -> Unit.INSTANCE);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                render(modifier, color, borderWidth, borderColor, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
