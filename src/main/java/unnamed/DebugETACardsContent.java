package unnamed;

import sydeto.java.src.DebugETACards;

import kotlin.Unit;

/**
 * The debug ETA cards screen's list (RenderLambda kind 4 hands it to its lazy column): the model
 * carries no cards in this build, so the list holds only its bottom item, a full-width empty row
 * as tall as the navigation bar inset (in pixels, shown in dp of the screen's density) so the list
 * clears the bar. Inferred from the values RenderLambda captures for it.
 */
public final class DebugETACardsContent implements Action1 {
    public final int bottomInset;
    public final DebugETACardsScreen screen;
    public final DensityScope density;
    public final DebugETACards cards;
    public final boolean isDark;

    public DebugETACardsContent(int bottomInset, DebugETACardsScreen screen, DensityScope density, DebugETACards cards, boolean isDark) {
        this.bottomInset = bottomInset;
        this.screen = screen;
        this.density = density;
        this.cards = cards;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemsBuilder list = (ItemsBuilder) obj;
        FloatingSpaceContent bottomSpace = new FloatingSpaceContent(this.bottomInset, this.density, 0L);
        list.addLabeledItem("bottomInset", "BottomInset", new androidx.compose.runtime.internal.a(-1450251934, bottomSpace, true));
        return Unit.INSTANCE;
    }
}
