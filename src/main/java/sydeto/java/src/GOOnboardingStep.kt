package sydeto.java.src

/** The steps of the GO onboarding, in the order a ride goes through them. */
enum class GOOnboardingStep {
    LeaveNow,
    HurryUp,
    Crowdsourcing,
    GetOff,
    Arrived,
}
