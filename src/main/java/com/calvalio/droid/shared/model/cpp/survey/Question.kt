/*
 * Survey question model holding a title, optional subtitle, ignore, close and answer buttons, an
 * optional notice and a service name, with a layout looked up from a stored ordinal.
 */
package com.calvalio.droid.shared.model.cpp.survey

import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.Button
import sydeto.java.src.ImageButton
import sydeto.java.src.TextButton
import sydeto.java.src.QuestionLayout
import sydeto.java.src.QuestionNotice

data class Question(
    val id: String,
    val title: SmartString,
    val subtitle: String?,
    val ignoreButton: TextButton?,
    val closeButton: ImageButton,
    val displayFormatOrdinate: Int,
    val answerButtons: Array<Button>,
    val notice: QuestionNotice?,
    val serviceName: ServiceName?
) {
    /**
     * Requires displayFormatOrdinate to lie within 0 until the number of QuestionLayout values,
     * because it is used directly as an array index; for example, 0 selects the first layout.
     */
    val layout = QuestionLayout.values()[displayFormatOrdinate]

    /**
     * Overridden because the data class default would compare answerButtons by reference, whereas
     * this version compares the array by content; equal questions share an id, so the id-only hash
     * stays consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Question
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (ignoreButton != other.ignoreButton) return false
        if (!answerButtons.contentEquals(other.answerButtons)) return false
        if (displayFormatOrdinate != other.displayFormatOrdinate) return false
        if (closeButton != other.closeButton) return false
        if (notice != other.notice) return false
        if (serviceName != other.serviceName) return false
        return true
    }

    // Only the id takes part in the hash
    override fun hashCode(): Int = id.hashCode()
}
