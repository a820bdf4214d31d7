package unnamed;

import sydeto.java.src.GOOnboardingStep;

/**
 * Maps a GOOnboardingStep ordinal to the case number the onboarding avatars' switches use, 1 to 5
 * in the enum's order. Ordinals that are not listed keep 0.
 */
public abstract class GOOnboardingStepMappings {
    public static final int[] $SwitchMap$sydeto$java$src$GOOnboardingStep;

    static {
        int[] steps = new int[GOOnboardingStep.values().length];
        try {
            steps[GOOnboardingStep.LeaveNow.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[GOOnboardingStep.HurryUp.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[GOOnboardingStep.Crowdsourcing.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[GOOnboardingStep.GetOff.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[GOOnboardingStep.Arrived.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sydeto$java$src$GOOnboardingStep = steps;
    }
}
