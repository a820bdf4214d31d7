/*
 * Survey message with a required title, subtitle and close button, plus an optional survey button.
 */
package com.calvalio.droid.shared.model.cpp.survey

import sydeto.java.src.ImageButton
import sydeto.java.src.TextButton

data class SurveyMessage(
    val title: String,
    val subtitle: String,
    val closeButton: ImageButton,
    val surveyButton: TextButton?
)
