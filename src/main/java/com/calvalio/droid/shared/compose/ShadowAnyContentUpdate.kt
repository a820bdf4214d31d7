/*
 * Holds the arguments of one ShadowAnyContent call so that invoking it later with a composer runs
 * that call again with the same values. The changedFlags argument passed to invoke is ignored; the
 * stored changed word is used instead.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ShadowAnyContentUpdate(
    private val
    isDarkMode: Boolean,

    private val
    shadowOffset: Float,

    private val
    blurRadius: Float,

    private val
    content: @Composable () -> Unit,

    private val
    changed: Int,

    private val
    default: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The stored changed word gets its lowest bit set before updateChangedFlags, while default
        // passes through unchanged.
        ShadowAnyContent(
            isDarkMode = isDarkMode,
            shadowOffset = shadowOffset,
            blurRadius = blurRadius,
            content = content,
            composer = composer,
            changedFlags = updateChangedFlags(changed or 1),
            default = default
        )
    }
}
