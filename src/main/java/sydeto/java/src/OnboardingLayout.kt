package sydeto.java.src

/** The layout of an onboarding screen: the components it shows. */
data class OnboardingLayout(val components: ArrayList<Component>)
