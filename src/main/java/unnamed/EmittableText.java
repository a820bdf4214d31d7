/*
 * Mutable text emittable whose modifier starts at DefaultStateValues.DEFAULT. copy builds a new
 * instance carrying the same modifier, text, style and maxLines, and toString lists them.
 */
package unnamed;

public final class EmittableText extends EmittableBase {
    public Modifier2 modifier = DefaultStateValues.DEFAULT;

    @Override
    public final void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Modifier2 getModifier() {
        return this.modifier;
    }

    @Override
    public final Emittable copy() {
        EmittableText emittableText = new EmittableText();
        emittableText.modifier = this.modifier;
        emittableText.text = this.text;
        emittableText.style = this.style;
        emittableText.maxLines = this.maxLines;
        return emittableText;
    }

    @Override
    public final String toString() {
        return BoolHashing.appendWithSuffix(new StringBuilder("EmittableText(").append(this.text).append(", style=").append(this.style)
                .append(", modifier=").append(this.modifier).append(", maxLines="), this.maxLines, ')');
    }
}
