package sydeto.java.src

/** The onboarding page that offers the subscription; its screen is drawn by OnboardingRoyaleComposables.RoyalePrompt. */
class OnboardingRoyale
