package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.t
import androidx.compose.ui.semantics.w_2
import kotlin.jvm.internal.Lambda

// Semantics block of the avatar background behind the tile.
internal class GoTileClearSemanticsLambda : Lambda<Unit>(1), Function1<w_2, Unit> {

    /**
     * Holds no state, so the single shared INSTANCE serves every use of this semantics block.
     */
    override fun invoke(receiver: w_2) {
        t.h(receiver)
    }

    companion object {
        @JvmField
        val INSTANCE = GoTileClearSemanticsLambda()
    }
}
