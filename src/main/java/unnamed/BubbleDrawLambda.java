package unnamed;

/**
 * The typing bubble's border (kind 29, the only kind a site makes): applied to the bubble's
 * background modifier, it adds the style's border stroke in the style's shape.
 */
public final class BubbleDrawLambda implements Action1 {
    public final BubbleStyle style;
    public final byte kind;

    public BubbleDrawLambda(BubbleStyle style, byte kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Modifier3 modifier = (Modifier3) p1;
        return androidx.compose.foundation.BorderKt.border(modifier, this.style.border, this.style.shape);
    }
}
