/*
 * Preview body for the default preview: it draws the fake component with dark mode off and a null
 * modifier and padding, unless the composer can skip the group.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import sydeto.java.src.CenterHorizontalIconWithBackgroundListComponent
import kotlin.jvm.internal.Lambda

internal class CenterHorizontalIconWithBackgroundListComponentPreviewLambda1(
    private val component: CenterHorizontalIconWithBackgroundListComponent,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, flags: Int) {
        if (flags and 0x0B != 0x02 || !composer.skipping) {
            // Same fixed flags as the other preview bodies, 3072 changed and 6 default.
            CenterHorizontalIconWithBackgroundListComponentCompose(component, null, null, false, composer, 3072, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
