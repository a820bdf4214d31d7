package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * Modifier blocks of the wheel: kind 14 is its graphics layer, drawn offscreen so that its faded
 * edges can cut into it; kind 15 draws its content.
 */
public final class ModifierBlocks implements Action1 {
    /** Compose's CompositingStrategy.Offscreen. */
    public static final int OFFSCREEN = 1;

    public final byte kind;

    public ModifierBlocks(byte kind) {
        this.kind = kind;
    }

    /** The modifier a modifier block gives for the given one. */
    public static Modifier3 withBlock(Modifier3 modifier, kotlin.jvm.functions.Function1 block) {
        return (Modifier3) block.invoke(modifier);
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind == 14) {
            ((GraphicsLayerScope) scope).setCompositingStrategy(OFFSCREEN);
        } else {
            ((DrawReceiver) scope).drawContent();
        }
        return Unit.INSTANCE;
    }
}
