/*
 * Wraps a three-argument content block and passes the scope and composer on to it, after working
 * out flags for the scope and checking whether the call can be skipped.
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2

import kotlin.jvm.internal.Lambda

import functions.ThreeArgFunction

internal class TimebarComposeBoxContent(private val content: ThreeArgFunction<r_2, j_2, Int, Unit>) : Lambda<Unit>(3), ThreeArgFunction<r_2, j_2, Int, Unit> {
    override fun invoke(scope: r_2, composer: j_2, changedFlags: Int) {
        var flags: Int = changedFlags
        // The scope is checked only when bits 2, 4 and 8 are all clear: flags gets 4 if
        // composer.f(scope) is true, else 2.
        if ((flags and 14) == 0) {
            if ((composer as n_2).f(scope)) {
                flags = flags or 4
            } else {
                flags = flags or 2
            }
        }
        // Example: changedFlags 0 and f false give flags 2. Then 2 and 91 is 2, not 18, so content
        // runs with flags and 14, which is 2.
        if ((flags and 91) != 18 || !(composer as n_2).C()) {
            content.invoke(scope, composer, flags and 14)
        } else {
            (composer as n_2).R()
        }
    }
}
