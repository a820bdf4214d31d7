package unnamed;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The time capsule ComposeRenderer (kind 0) places in its row, in the form the lowered row calls
 * it: the modifier, the source of the time in milliseconds, whether it is selected, then the
 * composer and the changed flags. The time the source gives now shows as the locale's short time
 * of day; the selected flag only places the row (ComposeRenderer). Nothing is drawn.
 */
public final class CapsuleComposables {
    private CapsuleComposables() {
    }

    public static final void capsule(final Modifier3 modifier, final Function0 timeMillis, final boolean selected,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1409232765);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(timeMillis) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long millis = ((Number) timeMillis.invoke()).longValue();
            String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(millis));
            Texts.text(time, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                    composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                capsule(modifier, timeMillis, selected, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
