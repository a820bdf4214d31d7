/*
 * Holds an immutable set of optional button style overrides: three colours, image spacing and
 * padding, click handler, text alignment, left-image alignment and an enabled flag. The
 * constructor takes a bit mask that turns chosen arguments into null and switches the
 * fill-max-width flag on. This lets callers pass every argument and use the bits to pick which
 * ones apply. Equality, hashing and the text form all cover the same ten fields in declaration
 * order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonOverrides {
    /**
     * Each object field may be null when its mask bit was set. Only the fill flag is a primitive
     * and can never be null.
     */
    public final ColorConstants backgroundColor;
    public final ColorConstants textColor;
    public final ColorConstants imageTint;
    public final Dp imageTextImageSpacing;
    public final boolean imageTextImageFillMaxWidth;
    public final Function0<Unit> onClick;
    public final TextAlign textAlign;
    public final Alignment.Vertical leftImageAlignment;
    public final PaddingValues leftImagePadding;
    public final Boolean enabled;

    // Bits in mask select which values fall back to null; bit 0x10 turns fill-max-width on.
    public ButtonOverrides(ColorConstants backgroundColor, ColorConstants textColor, ColorConstants imageTint, Dp imageTextImageSpacing, Function0<Unit> onClick, TextAlign textAlign, PaddingValues leftImagePadding, int mask) {
        // Alignment and enabled are not parameters: they always start as center-vertical and TRUE,
        // and only mask bits 128 and 512 can null them.
        Alignment.Vertical defaultAlignment = Alignment.Companion.getCenterVertically();
        Boolean defaultEnabled = Boolean.TRUE;
        // Example: mask 33 (bits 1 and 32) nulls backgroundColor and onClick, keeps every other
        // argument, and leaves fill off because 33 & 16 is 0.
        backgroundColor = (mask & 1) != 0 ? null : backgroundColor;
        textColor = (mask & 2) != 0 ? null : textColor;
        imageTint = (mask & 4) != 0 ? null : imageTint;
        imageTextImageSpacing = (mask & 8) != 0 ? null : imageTextImageSpacing;
        // Bit 16 is the only way to set fill-max-width; there is no argument for it, so mask 16
        // alone keeps all values and turns fill on.
        boolean fillMaxWidth = (mask & 16) != 0;
        onClick = (mask & 32) != 0 ? null : onClick;
        textAlign = (mask & 64) != 0 ? null : textAlign;
        Alignment.Vertical alignment = (mask & 128) != 0 ? null : defaultAlignment;
        leftImagePadding = (mask & 256) != 0 ? null : leftImagePadding;
        Boolean enabled = (mask & 512) != 0 ? null : defaultEnabled;
        // The parameters were reassigned above, so the fields receive the masked values, not the
        // raw arguments.
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.imageTint = imageTint;
        this.imageTextImageSpacing = imageTextImageSpacing;
        this.imageTextImageFillMaxWidth = fillMaxWidth;
        this.onClick = onClick;
        this.textAlign = textAlign;
        this.leftImageAlignment = alignment;
        this.leftImagePadding = leftImagePadding;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two overrides are equal only when all ten fields match. Every nullable field goes
        // through ObjectUtils.areEqual, and the fill flag is compared directly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonOverrides)) {
            return false;
        }
        ButtonOverrides other = (ButtonOverrides) obj;
        if (!ObjectUtils.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textColor, other.textColor)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.imageTint, other.imageTint)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.imageTextImageSpacing, other.imageTextImageSpacing)) {
            return false;
        }
        if (this.imageTextImageFillMaxWidth != other.imageTextImageFillMaxWidth) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.onClick, other.onClick)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.textAlign, other.textAlign)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.leftImageAlignment, other.leftImageAlignment)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.leftImagePadding, other.leftImagePadding)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.enabled, other.enabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        ColorConstants backgroundColor = this.backgroundColor;
        // Each colour contributes the hash of its long value, or 0 when it is null. The running
        // total is multiplied by 31 before the next field is added.
        int hash1 = (backgroundColor == null ? 0 : Long.hashCode(backgroundColor.value)) * 31;
        ColorConstants textColor = this.textColor;
        int hash2 = (hash1 + (textColor == null ? 0 : Long.hashCode(textColor.value))) * 31;
        ColorConstants imageTint = this.imageTint;
        int hash3 = (hash2 + (imageTint == null ? 0 : Long.hashCode(imageTint.value))) * 31;
        Dp spacing = this.imageTextImageSpacing;
        // BoolHashing.combine receives the running hash, 31 and the fill flag, and its result
        // carries the chain on into onClick.
        int withFill = BoolHashing.combine((hash3 + (spacing == null ? 0 : spacing.hashCode())) * 31, 31, this.imageTextImageFillMaxWidth);
        Function0<Unit> onClick = this.onClick;
        int hash4 = (withFill + (onClick == null ? 0 : onClick.hashCode())) * 31;
        TextAlign textAlign = this.textAlign;
        int hash5 = (hash4 + (textAlign == null ? 0 : textAlign.hashCode())) * 31;
        Alignment.Vertical alignment = this.leftImageAlignment;
        int hash6 = (hash5 + (alignment == null ? 0 : alignment.hashCode())) * 31;
        PaddingValues padding = this.leftImagePadding;
        int hash7 = (hash6 + (padding == null ? 0 : padding.hashCode())) * 31;
        Boolean enabled = this.enabled;
        // The last field is added without a final multiply. i stays 0 and serves as the null case
        // for enabled.
        return hash7 + (enabled != null ? enabled.hashCode() : i);
    }

    @Override
    public final String toString() {
        return "ButtonOverrides(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", imageTint=" + this.imageTint + ", imageTextImageSpacing=" + this.imageTextImageSpacing + ", imageTextImageFillMaxWidth=" + this.imageTextImageFillMaxWidth + ", onClick=" + this.onClick + ", textAlign=" + this.textAlign + ", leftImageAlignment=" + this.leftImageAlignment + ", leftImagePadding=" + this.leftImagePadding + ", enabled=" + this.enabled + ")";
    }
}
