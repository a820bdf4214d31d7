package unnamed;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One numbered cell of a survey's numeric rating question, in its lowered form. */
public final class NumericRatingCell {
    private NumericRatingCell() {
    }

    /**
     * The cell's number in words, in the text colour and weight given, in the (clickable) modifier
     * the question passes. The border and background are not drawn; the two longs after the weight
     * (the question passes 0, 0) are not used.
     */
    public static final void render(final String label, final Modifier3 modifier, final long textColor, final float borderWidth,
            final long backgroundColor, final FontWeight fontWeight, final long long1, final long long2, Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-1178542466);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedLong(textColor) ? 256 : 128;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 131072 : 65536;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 65683) != 65682)) {
            Texts.text(label, modifier, textColor, 0L, fontWeight, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                render(label, modifier, textColor, borderWidth, backgroundColor, fontWeight, long1, long2, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
