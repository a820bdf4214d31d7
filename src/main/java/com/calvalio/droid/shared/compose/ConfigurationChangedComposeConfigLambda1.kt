/*
 * Holds a Configuration and the changed bits of one ConfigurationChangedCompose call, so invoking
 * it re-runs that call with them.
 */
package com.calvalio.droid.shared.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that recomposes [ConfigurationChangedCompose] with the captured configuration.
 */
@Suppress("ktlint:standard:class-naming")
internal class ConfigurationChangedComposeConfigLambda1(
    private val newConfig: Configuration,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` argument is unused here.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 0 is set on the stored bits first, e.g. 0b0010 becomes 0b0011.
        ConfigurationChangedCompose(
            newConfig,
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
