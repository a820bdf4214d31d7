/*
 * Content lambda whose only work is the check on changed below.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

// Empty content slot.
internal object TimebarLambda1 : Lambda<Unit>(3), (r_2, Composer, Int) -> Unit {
    override fun invoke(box: r_2, composer: Composer, changed: Int) {
        // This check masks with 0x51 and matches 0x10. Changed 0x10 gives 0x10 and calls R() when
        // C() is true; changed 0x11 gives 0x11 and skips both.
        if ((changed and 0x51) == 0x10) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.C()) {
                composerImpl.R()
            }
        }
    }
}
