package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The offset of the privacy prompt's bus image (OnboardingPrivacyPromptScreen.PrivacyPromptContent): the bus rides
 * with the splash animations' gradient shift, which settles at three screen widths on the prompt's layouts, so it
 * comes in from the left and stops in place; y stays 0. The body is inferred from the site (the screen width and the
 * animations' source it captures, its place as the bus's offset) and the splash's own layers (OffsetAction, OffsetLambda),
 * which move its images by the same animations.
 */
public final class PromptOffsetLambda implements pe4 {
    public final int screenWidth;
    public final Function0 animations;

    public PromptOffsetLambda(int screenWidth, Function0 animations) {
        this.screenWidth = screenWidth;
        this.animations = animations;
    }

    @Override
    public Object invoke(Object density) {
        SplashAnimations splash = (SplashAnimations) animations.invoke();
        float shift = ((Number) splash.gradientShift.getValue()).floatValue();
        // x in the high 32 bits, y left at zero.
        return new PackedOffset((long) FloatRounding.roundToInt(shift - screenWidth * 3.0F) << 32);
    }
}
