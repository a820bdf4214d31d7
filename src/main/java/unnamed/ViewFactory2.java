package unnamed;

public interface ViewFactory2 extends androidx.compose.animation.core.AnimationSpec {
    androidx.compose.animation.core.VectorizedFiniteAnimationSpec resolve(androidx.compose.animation.core.TwoWayConverter layoutId);
}
