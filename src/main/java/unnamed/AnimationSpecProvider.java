/*
 * Supplies a motion spec chosen by kind. Every nonzero kind returns one shared prebuilt spec, and
 * kind 0 builds a fresh spring on each call.
 */
package unnamed;

public final class AnimationSpecProvider implements AnimationSpecSupplier {
    public final byte kind;

    public AnimationSpecProvider(byte b10) {
        this.kind = b10;
    }

    @Override
    public final MotionSpec createSpec() {
        if (this.kind != 0) {
            return androidx.compose.animation.v.a;
        }
        return AnimationSpecs.createSpring(0.0f, 0.0f, TransitionDefaults.DEFAULT_SIZE, 3);
    }
}
