// Stand-in for material3's ButtonDefaults (ContentPadding and buttonColors) under the name the lowered Intercom button in `unnamed` reads it by.
package unnamed;

public final class ButtonDefaultsHolder {
    /** 24 dp at the sides and 8 dp above and below, as material3's ButtonDefaults.ContentPadding. */
    public static final ContentPadding defaultContentPadding = new ContentPadding(24.0f, 8.0f, 24.0f, 8.0f);

    /** The instance lowered Kotlin callers read the defaults through. */
    public static final ButtonDefaultsHolder INSTANCE = new ButtonDefaultsHolder();

    private ButtonDefaultsHolder() {
    }

    /**
     * The container and content colours given; disabled, the content colour at 12% alpha behind and 38% in front (material3
     * takes both from the scheme's onSurface, which this stand-in has no scheme for).
     */
    public static ColorSet defaultColors(long containerColor, long contentColor, Object composer) {
        return new ColorSet(containerColor, contentColor, ColorConstants.copyWithAlpha(contentColor, 0.12f),
                ColorConstants.copyWithAlpha(contentColor, 0.38f));
    }

    /** material3's buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) in its lowered form: the four colours given. */
    public static ColorSet buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Object composer, int changed) {
        return new ColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
