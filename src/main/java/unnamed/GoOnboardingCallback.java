/*
 * Composable callback that renders the onboarding screen for the stored onboarding model and
 * action callback each time the composer invokes it. Both branches of the type switch make the
 * same call, so the type byte does not change what is drawn, and the result is always Unit.
 */
package unnamed;

import sydeto.java.src.GOOnboarding;

import kotlin.Unit;

public final class GoOnboardingCallback implements ComposeFunction2 {
    public final byte type;
    public final GOOnboarding onboarding;
    public final Action1 callback;

    public GoOnboardingCallback(GOOnboarding onboarding, Action1 callback, int size, byte type) {
        this.type = type;
        this.onboarding = onboarding;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer currentComposer = (Composer) composer;
        switch (this.type) {
            case 0: {
                // The changed mask comes from updateChangedFlags(1) every time; the changed
                // argument passed to invoke is not consulted.
                com.calvalio.droid.go_onboarding.GOOnboardingScreenKt.GOOnboardingCompose(
                        this.onboarding, this.callback, currentComposer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            default: {
                com.calvalio.droid.go_onboarding.GOOnboardingScreenKt.GOOnboardingCompose(
                        this.onboarding, this.callback, currentComposer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
