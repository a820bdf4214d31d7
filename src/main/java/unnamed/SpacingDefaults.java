/*
 * Shared spacing constants: a default spacing and a content padding of 12, 0, 12, 0.
 */
package unnamed;

public abstract class SpacingDefaults {
    public static final float defaultSpacing = SpacingTokens.spacing;
    public static final ContentPadding defaultInsets = new ContentPadding(12.0f, 0.0f, 12.0f, 0.0f);
}
