package unnamed;

/**
 * The composition locals of the theme's type scales, under the names their readers use. Each gives
 * the type scale a theme provides around its content, and null outside one.
 */
public final class TypographyLocals {
    /** The type scale the Material theme provides (ComposeUtils4.updateColorScheme). */
    public static final ComposeEntryFactory local = new ComposeEntryFactory(() -> null, (byte) 1);
    /** The app theme's type scale. */
    public static final ComposeEntryFactory localTypography = new ComposeEntryFactory(() -> null, (byte) 1);
    /** The Intercom theme's type scale. */
    public static final ComposeEntryFactory LOCAL_TYPOGRAPHY = new ComposeEntryFactory(() -> null, (byte) 1);
    /** The drawing helpers' type scale. */
    public static final ComposeEntryFactory typographyLocal = new ComposeEntryFactory(() -> null, (byte) 1);
    /** The post parts' type scale. */
    public static final ComposeEntryFactory typography = new ComposeEntryFactory(() -> null, (byte) 1);

    private TypographyLocals() {
    }
}
