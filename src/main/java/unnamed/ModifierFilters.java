package unnamed;

/**
 * The element tests of the widget tree normalisation. A button drawn by Android S and later takes
 * its colours from the button itself, so a background image (RESTRICTED) or a background colour
 * (UNSUPPORTED) on its modifier can't be drawn; BACKGROUND finds a background, ACTION a click
 * action.
 */
public final class ModifierFilters {
    private ModifierFilters() {
    }

    public static final Action1 RESTRICTED = element -> element instanceof BackgroundColorModifier && ((BackgroundColorModifier) element).imageProvider != null;

    public static final Action1 UNSUPPORTED = element -> element instanceof BackgroundColorModifier && ((BackgroundColorModifier) element).imageProvider == null;

    public static final Action1 BACKGROUND = element -> element instanceof BackgroundColorModifier;

    public static final Action1 ACTION = element -> element instanceof ClickActionModifier;
}
