package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The onboarding avatars' Dp transition specs (kinds 0 and 1, one per animated offset): given the transition's
 * segment, the composer and its change flags, each gives animateDp's default spec, a spring with the default damping
 * ratio and stiffness (the 0.1 dp visibility threshold is not kept by the stand-in's specs).
 */
public final class OffsetMapper implements Function3 {
    public final byte kind;

    public OffsetMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
            case 1:
                return AnimationSpecs.spring(0.0f, 0.0f, new Dp(0.1f), 3);
            default:
                throw new IllegalStateException("OffsetMapper: no spec of kind " + this.kind);
        }
    }
}
