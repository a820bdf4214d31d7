package unnamed;

import sydeto.java.src.TripHistoryOptInBottomSheet;

import kotlin.Unit;

/** Restart block of AppUiUtils.TripHistoryOptInContent: composes it again with the captured arguments. */
public final class OptInSheetLambda implements BinaryInvoker {
    public final TripHistoryOptInBottomSheet optInSheet;
    public final boolean darkMode;
    public final Action1 onEvent;
    public final int changed;

    public OptInSheetLambda(TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Action1 onEvent, int changed) {
        this.optInSheet = optInSheet;
        this.darkMode = darkMode;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        AppUiUtils.TripHistoryOptInContent(this.optInSheet, this.darkMode, this.onEvent, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
