/*
 * Turns a button tap into a delayed step: each Button schedules a ButtonTapRunnable on the survey
 * view 300 ms later, passing it the tapped button, the survey, this listener's question index and
 * the three callbacks as given.
 */
package com.calvalio.droid.shared.ui

import com.calvalio.droid.shared.model.cpp.Button
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.Question
import com.calvalio.droid.shared.model.cpp.riding.Survey

internal class ButtonTapListener(
    private val surveyView: SurveyView,
    private val survey: Survey,
    private val index: Int,
    private val onCloseSurveyTapped: (nextQuestions: List<Question>) -> Unit,
    private val sendSurveyQuestionShown: (question: Question) -> Unit,
    private val onAnswerClicked: (UserAction) -> Unit
) : (Button) -> Unit {
    /**
     * Nothing here filters repeated taps, so every tap queues its own runnable.
     */
    override fun invoke(button: Button) {
        surveyView.postDelayed(
            ButtonTapRunnable(
                surveyView,
                button,
                survey,
                index,
                onCloseSurveyTapped,
                sendSurveyQuestionShown,
                onAnswerClicked
            ),
            300L
        )
    }
}
