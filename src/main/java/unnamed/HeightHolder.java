package unnamed;

/**
 * Holds the height state (a Dp value) that a fixed-height layout measures its child to.
 */
public final class HeightHolder {
    public final ObservableState height;

    public HeightHolder(ObservableState height) {
        this.height = height;
    }
}
