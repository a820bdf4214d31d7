/*
 * Composable two-argument function that renders the captured DebugETACards through
 * DebugETACardsScreen.renderCards, passing the composer it is invoked with. Both branches of the
 * variant switch make the same call with the same flags.
 */
package unnamed;

import sydeto.java.src.DebugETACards;

import kotlin.Unit;

public final class DebugEtaCardsRenderer implements ComposeFunction2 {
    public final byte variant;
    public final DebugETACardsScreen renderer;
    public final DebugETACards cards;

    public DebugEtaCardsRenderer(DebugETACardsScreen debugETACardsScreen, DebugETACards debugETACards, int i, byte variant) {
        this.variant = variant;
        this.renderer = debugETACardsScreen;
        this.cards = debugETACards;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DebugETACards cards = this.cards;
        DebugETACardsScreen renderer = this.renderer;
        // obj2 must be a non-null Integer, since the cast and the getClass call throw otherwise;
        // its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                renderer.renderCards(cards, composer, ComposeUtils2.spreadBits(1));
                break;
            default:
                renderer.renderCards(cards, composer, ComposeUtils2.spreadBits(1));
                break;
        }
        return unit;
    }
}
