package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;

/**
 * Content transitions of an animated content, by kind: the trip survey's box changes its content
 * with a fade (10), the old content fading out as the new one fades in.
 */
public final class FadeTransitionSpec implements pe4 {
    public final byte kind;

    public FadeTransitionSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return AnimatedContentKt.togetherWith(AnimatedVisibilityKt.fadeIn(null, 0.0F),
                AnimatedVisibilityKt.fadeOut(null, 0.0F));
    }
}
