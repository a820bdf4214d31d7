package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * The easings the GO pill's label (kinds 0 and 1) and the stats pill (kind 4) animate with. Each
 * maps the animation's fraction to itself, so the value moves at an even pace.
 */
public final class EasingLambda implements Easing {
    public final byte kind;

    public EasingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
