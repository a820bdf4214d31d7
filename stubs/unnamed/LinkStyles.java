// Stand-in for Compose text's TextLinkStyles (androidx.compose.ui.text), under the name the re-homed code gives it: a
// link's span style (a TextAnnotation: Compose's SpanStyle), and those it takes when focused, hovered and pressed.
package unnamed;

public final class LinkStyles {
    public final TextAnnotation style;
    public final TextAnnotation focusedStyle;
    public final TextAnnotation hoveredStyle;
    public final TextAnnotation pressedStyle;

    public LinkStyles(TextAnnotation style, TextAnnotation focusedStyle, TextAnnotation hoveredStyle, TextAnnotation pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
