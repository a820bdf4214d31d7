/*
 * Holds a privacy prompt's title and body text, color sets for background, title and body, and
 * visual items for its two buttons.
 */
package com.calvalio.droid.shared.model.cpp.privacy_prompt

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.royale.VisualItem

data class PrivacyPrompt(
    val title: String,
    val body: String,
    val backgroundColors: Colors,
    val titleColors: Colors,
    val bodyColors: Colors,
    val readPrivacyButton: VisualItem,
    val continueButton: VisualItem,
)
