/*
 * Notice attached to a question, pairing a title label with a background colour.
 */
package com.calvalio.droid.shared.model.cpp.survey

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.Label

data class QuestionNotice(
    val title: Label,
    val backgroundColor: Colors
)
