/*
 * Captures the dark-mode flag, modifier, changed bits and default mask of one
 * DebugMenuButtonCompose call. Invoking it repeats that call with a new composer.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that recomposes [DebugMenuButtonCompose] with the captured arguments.
 */
@Suppress("ktlint:standard:class-naming")
internal class DebugMenuButtonComposeLambda3(
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` parameter is never read.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedBits gains bit 0, e.g. 0b0110 becomes 0b0111. defaultMask passes unchanged.
        DebugMenuButtonCompose(
            isDarkMode,
            modifier,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultMask,
        )
    }
}
