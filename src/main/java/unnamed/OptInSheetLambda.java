package unnamed;

import sydeto.java.src.TripHistoryOptInBottomSheet;

import kotlin.Unit;

/**
 * The opt-in sheet's content in two forms: with changed flags, the restart block of
 * AppUiUtils.TripHistoryOptInContent (composes it again with the captured arguments); without, the
 * content TripStatsSection puts on the section's styled background (the opt-in content itself).
 */
public final class OptInSheetLambda implements BinaryInvoker {
    public final TripHistoryOptInBottomSheet optInSheet;
    public final boolean darkMode;
    public final Action1 onEvent;
    public final int changed;
    public final boolean restart;

    public OptInSheetLambda(TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Action1 onEvent) {
        this.optInSheet = optInSheet;
        this.darkMode = darkMode;
        this.onEvent = onEvent;
        this.changed = 0;
        this.restart = false;
    }

    public OptInSheetLambda(TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Action1 onEvent, int changed) {
        this.optInSheet = optInSheet;
        this.darkMode = darkMode;
        this.onEvent = onEvent;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int flags = ((Integer) o2).intValue();
        if (this.restart) {
            AppUiUtils.TripHistoryOptInContent(this.optInSheet, this.darkMode, this.onEvent, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
            return Unit.INSTANCE;
        }
        ComposerImpl composer = (ComposerImpl) o;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AppUiUtils.TripHistoryOptInContent(this.optInSheet, this.darkMode, this.onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
