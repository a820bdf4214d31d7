/*
 * Holds one immutable set of text span attributes, with equality split into a layout part and a
 * draw part that equals combines. Three constructors chain. The masked one puts default values in
 * place of flagged arguments and calls the color one. The color one wraps the color into a
 * foreground style and calls the constructor that stores the fields. merge hands this style plus
 * the other style's unpacked fields to SpanStyleMerger, and hashCode and toString walk the fields
 * in declaration order.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {

    /**
     * Carries color, brush and alpha together. hashCode, toString and merge dereference it without
     * a null check.
     */
    public final TextForegroundStyle textForegroundStyle;
    /**
     * A packed text unit, compared with TextUnits.equal rather than ==; letterSpacing is stored
     * and compared the same way.
     */
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final FontFamilies fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleSpec localeList;
    /**
     * A packed color value, compared through ColorComparator and printed through
     * ColorConstants.colorToString.
     */
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final PlatformStyleSpec platformStyle;
    public final DrawStyleSpec drawStyle;

    // Bits of mask mark the arguments that take their default value.
    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, LocaleSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, int mask) {
        // For example, mask 3 replaces color with ColorConstants.UNSPECIFIED and fontSize with
        // TextUnits.UNSPECIFIED and keeps the rest. Flagged object arguments become null, and
        // platformStyle is always null on this path.
        this((mask & 1) != 0 ? ColorConstants.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorConstants.UNSPECIFIED : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, (PlatformStyleSpec) null);
    }

    /**
     * Compares the listed attributes, including background and platformStyle but not the
     * foreground, decoration, shadow or draw style. The same reference returns true at once. A
     * null other makes the field reads throw.
     */
    public final boolean isLayoutEqual(SpanStyle other) {
        return this == other || (TextUnits.equal(this.fontSize, other.fontSize) && ObjectUtils.areEqual(this.fontWeight, other.fontWeight) && ObjectUtils.areEqual(this.fontStyle, other.fontStyle) && ObjectUtils.areEqual(this.fontSynthesis, other.fontSynthesis) && ObjectUtils.areEqual(this.fontFamily, other.fontFamily) && ObjectUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnits.equal(this.letterSpacing, other.letterSpacing) && ObjectUtils.areEqual(this.baselineShift, other.baselineShift) && ObjectUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform) && ObjectUtils.areEqual(this.localeList, other.localeList) && ColorComparator.equal(this.background, other.background) && ObjectUtils.areEqual(this.platformStyle, other.platformStyle));
    }

    /**
     * Covers exactly the four fields that isLayoutEqual skips. It has no identity shortcut and no
     * null check on other.
     */
    public final boolean isDrawEqual(SpanStyle other) {
        return ObjectUtils.areEqual(this.textForegroundStyle, other.textForegroundStyle) && ObjectUtils.areEqual(this.textDecoration, other.textDecoration) && ObjectUtils.areEqual(this.shadow, other.shadow) && ObjectUtils.areEqual(this.drawStyle, other.drawStyle);
    }

    /**
     * A null other returns this style unchanged. Otherwise the other style's foreground is split
     * into color, brush and alpha, and every other field is passed by position, so this argument
     * order must match the parameters of SpanStyleMerger.merge.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        TextForegroundStyle foreground = other.textForegroundStyle;
        return SpanStyleMerger.merge(this, foreground.getColor(), foreground.getBrush(), foreground.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public boolean equals(Object obj) {
        // Both halves must hold, so two styles that differ only in shadow are unequal even though
        // isLayoutEqual treats them as the same.
        return this == obj || (obj instanceof SpanStyle && isLayoutEqual((SpanStyle) obj) && isDrawEqual((SpanStyle) obj));
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain: each step adds a field's hash to the running value
        // and multiplies by 31, with 0 for a null field. The nullable spec fields contribute one
        // member, such as weight, value, multiplier, mask or locales, rather than their own
        // hashCode.
        long color = this.textForegroundStyle.getColor();
        int colorStability = ColorConstants.stability;
        int colorHash = Long.hashCode(color) * 31;
        androidx.compose.ui.graphics.Brush brush = this.textForegroundStyle.getBrush();
        int i = 0;
        int brushHash = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int alphaHash = (Float.hashCode(this.textForegroundStyle.getAlpha()) + brushHash) * 31;
        UnitType[] unitKinds = TextUnits.TYPES;
        // The long fields fontSize, letterSpacing and background are folded in through
        // Helpers.hashScale with the running value and 31.
        int fontSizeHash = Helpers.hashScale(this.fontSize, alphaHash, 31);
        FontWeightSpec weight = this.fontWeight;
        int weightHash = (fontSizeHash + (weight != null ? weight.weight : 0)) * 31;
        FontStyleSpec style = this.fontStyle;
        int styleHash = (weightHash + (style != null ? Integer.hashCode(style.value) : 0)) * 31;
        FontSynthesisSpec synthesis = this.fontSynthesis;
        int synthesisHash = (styleHash + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        FontFamilies family = this.fontFamily;
        int familyHash = (synthesisHash + (family != null ? family.hashCode() : 0)) * 31;
        String featureSettings = this.fontFeatureSettings;
        int letterSpacingHash = Helpers.hashScale(this.letterSpacing, (familyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31);
        BaselineShiftSpec shift = this.baselineShift;
        int shiftHash = (letterSpacingHash + (shift != null ? Float.hashCode(shift.multiplier) : 0)) * 31;
        GeometricTransform transform = this.textGeometricTransform;
        int transformHash = (shiftHash + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleSpec locales = this.localeList;
        int localesHash = (transformHash + (locales != null ? locales.locales.hashCode() : 0)) * 31;
        long backgroundColor = this.background;
        int backgroundHash = Helpers.hashScale(backgroundColor, localesHash, 31);
        DecorationSpec decoration = this.textDecoration;
        int decorationHash = (backgroundHash + (decoration != null ? decoration.mask : 0)) * 31;
        ShadowSpec shadowValue = this.shadow;
        int shadowHash = (decorationHash + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31;
        PlatformStyleSpec platform = this.platformStyle;
        int platformHash = (shadowHash + (platform != null ? platform.hashCode() : 0)) * 31;
        DrawStyleSpec draw = this.drawStyle;
        // drawStyle is the last term and is added without a final multiplication; i stays 0 when
        // drawStyle is null.
        if (draw != null) {
            i = draw.hashCode();
        }
        return platformHash + i;
    }

    @Override
    public String toString() {
        // Colors and text units are turned into strings through their helpers, while object fields
        // print through their own toString or as null.
        String colorText = ColorConstants.colorToString(this.textForegroundStyle.getColor());
        androidx.compose.ui.graphics.Brush brush = this.textForegroundStyle.getBrush();
        float alpha = this.textForegroundStyle.getAlpha();
        long fontSizeValue = this.fontSize;
        String fontSizeText = TextUnits.describe(fontSizeValue);
        FontWeightSpec weight = this.fontWeight;
        FontStyleSpec style = this.fontStyle;
        FontSynthesisSpec synthesis = this.fontSynthesis;
        FontFamilies family = this.fontFamily;
        String featureSettings = this.fontFeatureSettings;
        String letterSpacingText = TextUnits.describe(this.letterSpacing);
        BaselineShiftSpec shift = this.baselineShift;
        GeometricTransform transform = this.textGeometricTransform;
        LocaleSpec locales = this.localeList;
        String backgroundText = ColorConstants.colorToString(this.background);
        DecorationSpec decoration = this.textDecoration;
        ShadowSpec shadowValue = this.shadow;
        PlatformStyleSpec platform = this.platformStyle;
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append(colorText);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", fontSize=");
        sb.append(fontSizeText);
        sb.append(", fontWeight=");
        sb.append(weight);
        sb.append(", fontStyle=");
        sb.append(style);
        sb.append(", fontSynthesis=");
        sb.append(synthesis);
        sb.append(", fontFamily=");
        sb.append(family);
        sb.append(", fontFeatureSettings=");
        // appendFields adds the feature settings value, the letterSpacing label, its text and the
        // baselineShift label, keeping the name=value pattern of the appends around it.
        HashCombiner.appendFields(sb, featureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
        sb.append(shift);
        sb.append(", textGeometricTransform=");
        sb.append(transform);
        sb.append(", localeList=");
        sb.append(locales);
        sb.append(", background=");
        sb.append(backgroundText);
        sb.append(", textDecoration=");
        sb.append(decoration);
        sb.append(", shadow=");
        sb.append(shadowValue);
        sb.append(", platformStyle=");
        sb.append(platform);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given, with no defaults or checks; the other constructors end here.
     */
    public SpanStyle(TextForegroundStyle textForegroundStyle, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, LocaleSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle, DrawStyleSpec drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform textGeometricTransform, LocaleSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle) {
        // A color equal to 16 takes the shared UnspecifiedForeground instance, and any other value
        // is wrapped in a new TextColorStyle. drawStyle is always null through this constructor.
        this(color != 16 ? new TextColorStyle(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
