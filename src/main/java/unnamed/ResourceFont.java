/*
 * Describes a font loaded from an Android resource id, with a weight, an int style and a loading
 * strategy. equals checks all four fields, and hashCode mixes resId, the weight's value, the style
 * and the strategy's value through HashCombiner.combine.
 */
package unnamed;

public final class ResourceFont implements FontSource {
    public final int resId;
    public final WeightValue weight;
    public final int style;
    public final LoadStrategy loadingStrategy;

    public ResourceFont(int resId, WeightValue weight, int style, LoadStrategy loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // loadingStrategy is compared with equals, so it must not be null.
        if (!(obj instanceof ResourceFont) || this.resId != ((ResourceFont)obj).resId || !ObjectUtils.areEqual(this.weight, ((ResourceFont)obj).weight) || this.style != ((ResourceFont)obj).style || !this.loadingStrategy.equals(((ResourceFont)obj).loadingStrategy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loadingStrategy.value.hashCode() + HashCombiner.combine(0, HashCombiner.combine(this.style, (this.resId * 31 + this.weight.value) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String styleName;
        // Only 0 and 1 are named styles; any other int, such as 2, prints as Invalid instead of
        // failing.
        if (this.style == 0) {
            styleName = "Normal";
        } else if (this.style == 1) {
            styleName = "Italic";
        } else {
            styleName = "Invalid";
        }
        return StringBuilderUtils.appendBoth(styleName, ", loadingStrategy=" + this.loadingStrategy + ")",
                new StringBuilder("ResourceFont(resId=").append(this.resId).append(", weight=").append(this.weight).append(", style="));
    }
}
