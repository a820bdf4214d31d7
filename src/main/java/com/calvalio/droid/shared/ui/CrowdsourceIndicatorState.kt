package com.calvalio.droid.shared.ui

import sydeto.java.src.CrowdsourceIndicatorButton

/**
 * What the crowdsource indicator shows: its button, whether it is highlighted (the GO tile
 * highlights it while online), and the message of a failed report, null when there is none.
 */
data class CrowdsourceIndicatorState(
    val button: CrowdsourceIndicatorButton,
    val isHighlighted: Boolean,
    val failMessage: String?,
)
