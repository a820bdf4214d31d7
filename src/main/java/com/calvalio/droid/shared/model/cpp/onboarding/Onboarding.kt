/*
 * Pairs the continue and maybe-later buttons as visual items, compared by generated data-class
 * equality.
 */
package com.calvalio.droid.shared.model.cpp.onboarding

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.royale.VisualItem

public data class Onboarding @Keep constructor(
    public val continueButton: VisualItem,
    public val maybeLaterButton: VisualItem
)
