package sydeto.java.src

/**
 * Where a survey is shown: Standard in a screen's own flow, Onboarding inside the onboarding pages.
 */
enum class SurveyLayout {
    Standard,
    Onboarding
}
