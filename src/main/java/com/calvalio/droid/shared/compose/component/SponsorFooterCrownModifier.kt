/*
 * Each invocation passes the stored measurer to DesignInfoKt.setDesignInfo on the semantics
 * receiver it is called with.
 */
package com.calvalio.droid.shared.compose.component

import androidx.constraintlayout.compose.d
import unnamed.DesignInfoKt
import unnamed.SemanticsScope

class SponsorFooterCrownModifier(
    private val measurer: d,
) : (SemanticsScope) -> Unit {

    override operator fun invoke(receiver: SemanticsScope) {
        DesignInfoKt.setDesignInfo(receiver, measurer)
    }
}
