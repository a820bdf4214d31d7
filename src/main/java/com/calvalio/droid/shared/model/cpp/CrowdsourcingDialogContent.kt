package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label

/**
 * The crowdsourcing dialog's content: one page per question asked during the ride, the action of
 * the question-mark button, the thank-you texts (title, subtitle and button; a null title means the
 * rider has not rated yet), and the description of each star rating, from no star to five stars.
 */
data class CrowdsourcingDialogContent(
    val pages: Array<CrowdsourcingDialogPage>,
    val questionMarkAction: UserAction,
    val title: Label?,
    val subtitle: Label?,
    val button: Label?,
    val ratings: Array<Label>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CrowdsourcingDialogContent
        // Arrays are compared element by element, so equal content built twice is equal.
        return pages.contentEquals(other.pages) &&
            questionMarkAction == other.questionMarkAction &&
            title == other.title &&
            subtitle == other.subtitle &&
            button == other.button &&
            ratings.contentEquals(other.ratings)
    }

    override fun hashCode(): Int {
        var result = pages.contentHashCode()
        result = 31 * result + questionMarkAction.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (ratings?.contentHashCode() ?: 0)
        return result
    }
}
