package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's colors that Compose content reads from its theme: the colors of cards, texts and
 * borders and the scrim, and the Intercom theme's colors, read under their names. primaryColors carries the primary colors of the current accent, which
 * TransitLib.updateTheme publishes; null until the first update.
 */
public final class ThemeColors {
    public static final MutableStateFlow<PrimaryColors> primaryColors = StateFlowKt.MutableStateFlow(null);

    public final ColorRoles cardColors;
    public final ColorRoles textColors;
    public final ColorRoles borderColors;
    public final long scrimColor;
    /** The text roles, as the Intercom blocks read them (text.primary, text.secondary). */
    public final ColorRoles text;
    /** The main text colour. */
    public final long textColor;
    public final long primaryText;
    public final TextFieldTint secondaryText;
    /** The card colour behind content. */
    public final TextFieldTint background;
    public final TextFieldTint surface;
    /** The colour of content over the background. */
    public final TextFieldTint content;
    /** The same colour packed, as a text field's text and cursor take it; placeholder is its hint's (the secondary text). */
    public final long foreground;
    public final long placeholder;
    public final TextFieldTint borderColor;
    /** The chat bubble's border and background, and the typing indicator's dots. */
    public final long bubbleBorder;
    public final long bubbleBackground;
    public final long typingDot;
    /** Icons take the text roles' colours. */
    public final ColorRoles icon;
    public final long iconTint;
    public final long cardBackground;
    /** The primary (action) colour and the colour of content over it; primaryColor is the primary as an ARGB int for Views. */
    public final long primary;
    public final long onPrimary;
    public final int primaryColor;
    /** The accent: base is the primary colour, muted the same at 50% alpha. */
    public final AccentColors accent;

    public ThemeColors(ColorRoles cardColors, ColorRoles textColors, ColorRoles borderColors, long scrimColor, long primary, long onPrimary) {
        this.cardColors = cardColors;
        this.textColors = textColors;
        this.borderColors = borderColors;
        this.scrimColor = scrimColor;
        this.text = textColors;
        this.textColor = textColors.primary;
        this.primaryText = textColors.primary;
        this.secondaryText = new TextFieldTint(textColors.secondary);
        this.background = new TextFieldTint(cardColors.primary);
        this.surface = new TextFieldTint(cardColors.primary);
        this.content = new TextFieldTint(textColors.primary);
        this.foreground = textColors.primary;
        this.placeholder = textColors.secondary;
        this.borderColor = new TextFieldTint(borderColors.primary);
        this.bubbleBorder = borderColors.primary;
        this.bubbleBackground = cardColors.secondary;
        this.typingDot = textColors.secondary;
        this.icon = textColors;
        this.iconTint = textColors.primary;
        this.cardBackground = cardColors.primary;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryColor = (int) (primary >>> 32);
        this.accent = new AccentColors(primary, ColorConstants.copyWithAlpha(primary, 0.5F));
    }
}
