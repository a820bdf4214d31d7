package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Graphics layer blocks over an Animatable's progress, chosen by kind. Kind 9 is the survey's back
 * button fading in (SurveyComponents.SurveyViewCompose) as its progress runs from 1 to 0.
 */
public final class FadeInLayerBlock implements pe4 {
    public final byte kind;
    public final androidx.compose.animation.core.a progress;

    public FadeInLayerBlock(androidx.compose.animation.core.a progress, byte kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope) {
        // The one kind built here.
        ((GraphicsLayerScope) scope).setAlpha(1.0F - ((Number) this.progress.e()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
