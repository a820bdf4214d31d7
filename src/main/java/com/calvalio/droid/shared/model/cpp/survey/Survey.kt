/*
 * Pairs an optional question with an optional survey message; either one may be null.
 */
package com.calvalio.droid.shared.model.cpp.survey

data class Survey(
    val question: Question?,
    val surveyMessage: SurveyMessage?
)
