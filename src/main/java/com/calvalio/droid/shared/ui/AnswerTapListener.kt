/*
 * Turns an answer tap into a delayed step: each UserAction schedules an AnswerTapRunnable on the
 * survey view 300 ms later, passing it the action, the survey, this listener's question index and
 * the three callbacks unchanged.
 */
package com.calvalio.droid.shared.ui

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.Question
import com.calvalio.droid.shared.model.cpp.riding.Survey

internal class AnswerTapListener(
    private val surveyView: SurveyView,
    private val survey: Survey,
    private val index: Int,
    private val onCloseSurveyTapped: (nextQuestions: List<Question>) -> Unit,
    private val sendSurveyQuestionShown: (question: Question) -> Unit,
    private val onAnswerClicked: (UserAction) -> Unit
) : (UserAction) -> Unit {

    /**
     * Each call posts its own runnable, so two taps within 300 ms are not merged and both run.
     */
    override fun invoke(action: UserAction) {
        surveyView.postDelayed(
            AnswerTapRunnable(
                surveyView,
                action,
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
