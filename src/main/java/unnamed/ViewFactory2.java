/*
 * Animation spec that can resolve into a vectorized finite spec for a given converter.
 */
package unnamed;

public interface ViewFactory2<T> extends androidx.compose.animation.core.AnimationSpec<T> {
    androidx.compose.animation.core.VectorizedFiniteAnimationSpec resolve(androidx.compose.animation.core.TwoWayConverter layoutId);
}
