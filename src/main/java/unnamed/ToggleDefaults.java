/*
 * Holds a STABLE constant of 0. Its static block reads the STABLE fields of five token classes,
 * then wraps DefaultValueFactory kinds 26 and 27 in LazyValue objects without storing either of
 * them.
 */
package unnamed;

public abstract class ToggleDefaults {
    public static final int STABLE;

    static {
        STABLE = 0;
        // Reading these fields makes sure the other classes are initialized.
        int elevationStable = ElevationTokens.STABLE;
        int cardStable = CardTokens.STABLE;
        int shapeStable = ShapeTokens.STABLE;
        int colorStable = ColorTokens.STABLE;
        int switchStable = SwitchTokens.STABLE;
        DefaultValueFactory primaryFactory = new DefaultValueFactory((byte) 26);
        new LazyValue(primaryFactory);
        DefaultValueFactory secondaryFactory = new DefaultValueFactory((byte) 27);
        new LazyValue(secondaryFactory);
    }
}
