/*
 * Adapts an onboarding renderer to a two-argument invoker: the first argument must be a Composer,
 * and the second a non-null Integer that is unboxed but otherwise ignored.
 */
package unnamed;

import com.calvalio.droid.onboarding.OnboardingRenderer;

import sydeto.java.src.Onboarding;

import kotlin.Unit;

public final class OnboardingInvoker implements BinaryInvoker {
    public final byte mode;
    public final OnboardingRenderer presenter;
    public final Onboarding onboarding;

    public OnboardingInvoker(OnboardingRenderer presenter, Onboarding onboarding, int i, byte mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.onboarding = onboarding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both modes make this same call, passing the stored onboarding and spreadBits(1),
                // and both return Unit.
                this.presenter.composeOnboarding(this.onboarding, composer, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                this.presenter.composeOnboarding(this.onboarding, composer2, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
