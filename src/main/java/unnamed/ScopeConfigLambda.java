package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;

/**
 * The search view's blocks that take nothing, one class for several kinds as the recovery merged
 * them. Kind 9 is the cancel image's AnimatedContent transition: the new image fades in as the old
 * one fades out. Kind 6 is the semantics block of the search fields' box; no caller shows which
 * properties it sets, so it sets none, as SemanticsLambda's kinds do.
 */
public final class ScopeConfigLambda implements Action1<Object> {
    public final byte kind;

    public ScopeConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 9:
                return androidx.compose.animation.a.n(AnimatedVisibilityKt.fadeIn(null, 0.0F), AnimatedVisibilityKt.fadeOut(null, 0.0F));
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
