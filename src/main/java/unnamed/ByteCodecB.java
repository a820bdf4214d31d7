package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.Unit;

/**
 * One class serves as many one-argument functions; $dispatchType is fixed at construction and
 * selects the branch: restore functions of saver entries (0, 1, 27, 28, 29) give back the saved
 * value, the route details' go button changes content with a fade (10), and the layer and
 * semantics blocks of the route details and its pager (8, 11, 12, 13) set nothing beyond their
 * defaults.
 */
public final class ByteCodecB implements Action1<Object> {
    public final byte $dispatchType;

    public ByteCodecB(byte b) {
        this.$dispatchType = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$dispatchType) {
            case 0:
            case 1:
            case 27:
            case 28:
            case 29:
                return obj;
            case 10:
                return AnimatedContentKt.togetherWith(AnimatedVisibilityKt.fadeIn(null, 0.0F),
                        AnimatedVisibilityKt.fadeOut(null, 0.0F));
            default:
                return Unit.INSTANCE;
        }
    }
}
