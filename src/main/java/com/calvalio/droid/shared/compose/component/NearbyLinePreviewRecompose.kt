/*
 * Holds the arguments of one NearbyLinePreviewComponentCompose call and replays them with whatever
 * composer invokes it, ignoring the incoming changed value.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sydeto.java.src.NearbyLinePreviewComponent

internal class NearbyLinePreviewRecompose(
    private val component: NearbyLinePreviewComponent,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val changed: Int,
    private val defaultBits: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // OR-ing in bit 0 forces the replayed call, e.g. stored changed 6 becomes 7 before
        // updateChangedFlags; defaultBits passes through so omitted parameters keep their
        // defaults.
        NearbyLinePreviewComponentCompose(
            component,
            isDarkMode,
            modifier,
            contentPadding,
            composer,
            updateChangedFlags(this.changed or 0b0001),
            this.defaultBits,
        )
    }
}
