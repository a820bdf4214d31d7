/*
 * An empty composable body that renders nothing and only skips its group when the flags and
 * composer allow it.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object SliderComponentLambda1 : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, flags: Int) {
        // For example, flags 3 give 3 and 0x0B = 3, so the group is not skipped.
        if (flags and 0x0B == 0x02 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
