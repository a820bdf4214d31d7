/*
 * Action that does nothing when invoked; the shared INSTANCE is passed to CrowdsourceIndicator.
 */
package com.calvalio.droid.shared.compose.component

import kotlin.jvm.internal.Lambda

internal class GoTileEmptyActionLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = GoTileEmptyActionLambda()
    }
}
