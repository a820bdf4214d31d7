/*
 * Semantics block that leaves its receiver untouched; its shared INSTANCE is attached to the tile
 * column's modifier.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.w_2
import kotlin.jvm.internal.Lambda

internal class GoTileEmptySemanticsLambda : Lambda<Unit>(1), Function1<w_2, Unit> {

    override fun invoke(receiver: w_2) {
    }

    companion object {
        @JvmField
        val INSTANCE = GoTileEmptySemanticsLambda()
    }
}
