package unnamed;

import androidx.compose.foundation.BorderStroke;

/**
 * A border as the merged draw and modifier lambdas read it: a stroke (width and brush) with the
 * shape it follows (LambdaDispatcher4's default kind: Modifier.border), or a stroke with the colour
 * and alpha of the band it fills (LambdaDispatcher3 kind 15). It keeps what it is given.
 */
public final class BorderSpec {
    public final ComposeBorderStroke stroke;
    public final ComposeInteractionSource source;
    public final BorderStroke borderStroke;
    public final long color;
    public final float alpha;

    public BorderSpec(ComposeBorderStroke stroke, ComposeInteractionSource source) {
        this.stroke = stroke;
        this.source = source;
        this.borderStroke = null;
        this.color = 0L;
        this.alpha = 1.0f;
    }

    public BorderSpec(BorderStroke borderStroke, long color, float alpha) {
        this.stroke = null;
        this.source = null;
        this.borderStroke = borderStroke;
        this.color = color;
        this.alpha = alpha;
    }
}
