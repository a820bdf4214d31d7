/*
 * Holds a button's text, style, line limit and modifier, starting from the default modifier. copy
 * builds a new button carrying the same four values, and toString prints them with enabled fixed
 * to true and colors to null.
 */
package unnamed;

public final class EmittableButton extends EmittableBase {
    public Modifier2 modifier;

    @Override
    public Modifier2 getModifier() {
        return this.modifier;
    }

    @Override
    public void setModifier(Modifier2 modifier2) {
        this.modifier = modifier2;
    }

    public EmittableButton() {
        this.modifier = DefaultStateValues.defaultModifier;
    }

    /**
     * Text, style and maxLines are fields declared higher in the class chain; the copy receives
     * them by direct assignment.
     */
    @Override
    public SnapshotHolder copy() {
        EmittableButton emittableButton = new EmittableButton();
        emittableButton.setModifier(this.modifier);
        emittableButton.text = this.text;
        emittableButton.style = this.style;
        emittableButton.maxLines = this.maxLines;
        return emittableButton;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(
            "EmittableButton('").append(this.text).append("', enabled=").append(true).append(", style=")
            .append(this.style).append(", colors=").append((Object) null).append(" modifier=").append(this.modifier)
            .append(", maxLines=");
        String maxLinesText = String.valueOf(this.maxLines);
        return builder.append(maxLinesText).append(')').toString();
    }
}
