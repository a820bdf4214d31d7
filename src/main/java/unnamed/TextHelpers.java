package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A plain text in a given style, in the lowered form the tag renderers call it by. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /**
     * The text in words, in its style and modifier. The tag renderer passes 0, 0, 0, 0 and the mask
     * 124 before the composer, then null and false around the modifier, style and text; those are
     * not used.
     */
    public static final void LabelText(final int changed, final int changed1, final int int1, final int int2, final int defaults, Composer composer,
            final Object arg, final Modifier3 modifier, final TextStyle style, final String text, final boolean flag) {
        final Composer restartComposer = composer.startRestartGroup(1544386954);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(style) ? 256 : 128;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, style, restartComposer, 0, 0, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                LabelText(changed | 1, changed1, int1, int2, defaults, (Composer) nextComposer, arg, modifier, style, text, flag);
                return Unit.INSTANCE;
            });
        }
    }
}
