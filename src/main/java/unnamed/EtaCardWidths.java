package unnamed;

/**
 * What the trip details engine lays its ETA cards out from, in dp: the screen's width, the
 * layout's padding, the spacing between cards and the least width of a card.
 */
public final class EtaCardWidths {
    public final int screenWidth;
    public final int padding;
    public final int spacing;
    public final int minCardWidth;

    public EtaCardWidths(int screenWidth, int padding, int spacing, int minCardWidth) {
        this.screenWidth = screenWidth;
        this.padding = padding;
        this.spacing = spacing;
        this.minCardWidth = minCardWidth;
    }
}
