package unnamed;

import androidx.compose.runtime.State;

/**
 * The animated values of an animated element: its alpha, vertical translation, rotation, scale, blur
 * radius and the brush it is drawn with, each a state read while drawing.
 */
public final class AnimationState {
    public final State alpha;
    public final State translationY;
    public final State rotation;
    public final State scale;
    public final State blurRadius;
    public final State brush;

    public AnimationState(State alpha, State translationY, State rotation, State scale, State blurRadius, State brush) {
        this.alpha = alpha;
        this.translationY = translationY;
        this.rotation = rotation;
        this.scale = scale;
        this.blurRadius = blurRadius;
        this.brush = brush;
    }
}
