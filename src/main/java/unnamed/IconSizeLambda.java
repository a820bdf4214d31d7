package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;

/**
 * A graphics-layer block sized from a dp value. Kind 0: the route header's loading glow, which is
 * twice the header's width, is shifted left by half the header's width (in pixels at density) so
 * that it stays centred over the header.
 */
public final class IconSizeLambda implements Action1 {
    public final byte kind;
    public final float size;
    public final Density density;

    public IconSizeLambda(byte kind, float size, Density density) {
        this.kind = kind;
        this.size = size;
        this.density = density;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                ((GraphicsLayerScope) object).setTranslationX(-this.density.toPx(this.size / 2.0F));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IconSizeLambda: no kind " + this.kind);
        }
    }
}
