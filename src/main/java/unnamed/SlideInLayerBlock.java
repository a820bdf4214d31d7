package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Graphics layer blocks over an Animatable's progress, chosen by kind. Kind 2 is the survey's back
 * button coming in (SurveyComponents.SurveyViewCompose): at progress 1 it stands one container width
 * to the left, at 0 in its place.
 */
public final class SlideInLayerBlock implements pe4 {
    public final byte kind;
    public final int width;
    public final androidx.compose.animation.core.a progress;

    public SlideInLayerBlock(int width, androidx.compose.animation.core.a progress, byte kind) {
        this.kind = kind;
        this.width = width;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope) {
        // The one kind built here.
        ((GraphicsLayerScope) scope).setTranslationX(-((Number) this.progress.e()).floatValue() * this.width);
        return kotlin.Unit.INSTANCE;
    }
}
