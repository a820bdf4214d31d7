package sydeto.java.src

/** The onboarding's privacy prompt: its title and body, a button opening the privacy page and the continue button. */
data class OnboardingPrivacyPrompt(
    val title: Label,
    val body: Label,
    val learnMoreButton: TextButton,
    val continueButton: TextButton,
)
