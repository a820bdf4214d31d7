package com.calvalio.droid.shared.model.cpp

/** The Royale paywall row at the end of a schedule: a title over spinning rays and a button. */
data class ScheduleRoyalePaywall(
    val title: String,
    val titleColor: Colors,
    val raysColor: Colors,
    val button: TextButton,
    val accessibilityLabel: String,
    val hasBottomPadding: Boolean
)
