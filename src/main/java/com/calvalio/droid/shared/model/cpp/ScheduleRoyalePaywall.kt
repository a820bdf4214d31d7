package com.calvalio.droid.shared.model.cpp

/** The Royale paywall row at the end of a schedule: a title over spinning rays and a button. */
data class ScheduleRoyalePaywall(
    val title: String,
    val titleColor: Colors,
    val raysColor: Colors,
    val button: Button,
    val accessibilityLabel: String,
    val hasBottomPadding: Boolean
) {
    /** The paywall's button; without a background color it has no background. */
    data class Button(val text: String, val textColor: Colors, val backgroundColor: Colors?, val action: UserAction?)
}
