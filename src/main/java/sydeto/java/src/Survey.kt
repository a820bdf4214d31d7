package sydeto.java.src

/**
 * A survey as shown to the rider: the current question or, with none, a message, in a layout,
 * with optional back and skip buttons.
 */
data class Survey(
    val question: Question?,
    val layout: SurveyLayout,
    val message: SurveyMessage?,
    val backButton: TextButton?,
    val skipButton: TextButton?,
)
