/*
 * Hands the stored measurer to DesignInfoKt.setDesignInfo for whichever semantics receiver each
 * invocation supplies.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import unnamed.DesignInfoKt
import unnamed.SemanticsScope

class SponsorHeaderRoyaleIconsModifier(
    private val measurer: d,
) : (SemanticsScope) -> Unit {

    override operator fun invoke(receiver: SemanticsScope) {
        DesignInfoKt.setDesignInfo(receiver, measurer)
    }
}
