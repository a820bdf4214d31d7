package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The message shown in place of a survey's question: hearts in heartsColor, a title and subtitle,
 * a close button and an optional button that opens the survey.
 */
data class SurveyMessage(
    val heartsColor: Colors,
    val closeButton: ImageButton,
    val title: Label,
    val subtitle: Label,
    val surveyButton: TextButton?,
)
