package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.Unit;

/**
 * Blocks that capture nothing, by kind: 18 the collapsed transit list's content change (the new
 * content fades in as the old fades out), and 29 a selectable button's selected indicator changing
 * the same way; 19 a listed stop's accessibility action, which does
 * nothing (the stop row has no action of its own).
 */
public final class StaticLambda implements Action1<Object> {
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 18:
            case 29:
                return AnimatedContentKt.togetherWith(AnimatedVisibilityKt.fadeIn(null, 0.0F),
                        AnimatedVisibilityKt.fadeOut(null, 0.0F));
            default:
                return Unit.INSTANCE;
        }
    }
}
