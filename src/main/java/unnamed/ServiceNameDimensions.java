package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The text styles and sizes, in dp, of one service name size (see
 * ServiceNameComposables.getDimensionsForSize).
 */
public final class ServiceNameDimensions {
    public final TextStyle nameStyle;
    public final TextStyle labelStyle;
    public final TextStyle compactNameStyle;
    public final float iconSize;
    public final float secondaryIconSize;
    public final float alertSize;
    public final float iconPadding;
    public final float spacing;
    public final float labelPadding;
    public final float labelMinHeight;
    public final float textOffset;

    /**
     * cornerRadius and compactTextOffset are taken in the order getDimensionsForSize passes its
     * values; nothing reads them.
     */
    public ServiceNameDimensions(TextStyle nameStyle, TextStyle labelStyle, TextStyle compactNameStyle,
            float iconSize, float secondaryIconSize, float alertSize, float cornerRadius, float iconPadding,
            float spacing, float labelPadding, float labelMinHeight, float textOffset, float compactTextOffset) {
        this.nameStyle = nameStyle;
        this.labelStyle = labelStyle;
        this.compactNameStyle = compactNameStyle;
        this.iconSize = iconSize;
        this.secondaryIconSize = secondaryIconSize;
        this.alertSize = alertSize;
        this.iconPadding = iconPadding;
        this.spacing = spacing;
        this.labelPadding = labelPadding;
        this.labelMinHeight = labelMinHeight;
        this.textOffset = textOffset;
    }
}
