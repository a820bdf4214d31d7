/*
 * Callable that calls one of three EtaCardTimes composables with a stored card time, card state,
 * expanded flag and changed flags, the variant choosing which one. The first constructor always
 * sets variant 0; the second takes the variant as an argument.
 */
package unnamed;

import sydeto.java.src.ETACardTime;

import kotlin.Unit;

public final class EtaCardComposable implements BinaryInvoker {
    /**
     * 0 calls TimeContent, 1 calls TimeRow, and any other value calls TimeLabel.
     */
    public final byte variant;
    public final ETACardTime cardTime;
    public final Modifier3 cardState;
    public final boolean expanded;
    public final int changedFlags;

    public EtaCardComposable(ETACardTime cardTime, boolean expanded, Modifier3 cardState, int changedFlags) {
        this.variant = (byte) 0;
        this.cardTime = cardTime;
        this.expanded = expanded;
        this.cardState = cardState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        boolean z = this.expanded;
        Modifier3 cardState = this.cardState;
        ETACardTime cardTime = this.cardTime;
        // After this cast, the Integer argument is touched only by getClass, which throws if it is
        // null; its value is never used.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Bit 0 of the changed flags is forced on before spreadBits, e.g. 6 becomes 7.
                com.calvalio.droid.eta_cards.EtaCardTimes.TimeContent(ComposeUtils2.spreadBits(i2 | 1), composer, cardState, cardTime, z);
                return unit;
            case 1:
                com.calvalio.droid.eta_cards.EtaCardTimes.TimeRow(ComposeUtils2.spreadBits(i2 | 1), composer, cardState, cardTime, z);
                return unit;
            default:
                com.calvalio.droid.eta_cards.EtaCardTimes.TimeLabel(ComposeUtils2.spreadBits(i2 | 1), composer, cardState, cardTime, z);
                return unit;
        }
    }

    public EtaCardComposable(ETACardTime cardTime, Modifier3 cardState, boolean expanded, int changedFlags, byte variant) {
        this.variant = variant;
        this.cardTime = cardTime;
        this.cardState = cardState;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
    }
}
