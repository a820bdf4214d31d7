package sydeto.java.src

/**
 * The layout an onboarding screen shows. The onboarding screen, its fragment and its splash
 * animation switch on it; the preview steps through LocationSearch, Survey and Royale.
 */
enum class OnboardingLayout {
    PrivacyPrompt,
    LocationSearch,
    Survey,
    Royale,
    RoyaleTrialTimeline
}
