/*
 * Header data for a live activity: a one- or two-part title, a subtitle and a real-time flag.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.Label

data class LiveActivityHeader(
    val titlePart1: Label,
    val titlePart2: Label?,
    val _subtitle: String,
    val hasRealTime: Boolean
) {
    init {
        SmartString(_subtitle)
    }
}
