/*
 * Restartable root of the default preview. Before theming, it writes two icon entries into the
 * shared IconResourceIds.icons map, then wraps a body built around a new fake component in
 * AppTheme.Theme. When it ends the restart group, it registers a new instance holding the computed
 * flags, so the runtime can run it again on recomposition.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.o_2
import com.calvalio.droid.R
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.ui.IconResourceIds
import kotlin.jvm.internal.Lambda

internal class CenterHorizontalIconWithBackgroundListComponentPreviewLambda2(
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        this.invoke(p1 as Composer, (p2 as Number).toInt())
    }

    operator fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = o_2.X(changed or 1)
        composer.startRestartGroup(1458810536)
        if (updatedChanged != 0 || !composer.skipping) {
            // Puts the drawable ids under the keys "route-pin" and "go" in the shared map. Each
            // composition that does not skip writes these entries again, and because put replaces
            // an entry with the same key, repeated runs leave the map unchanged.
            IconResourceIds.icons.apply {
                put("route-pin", R.drawable.vector_location_pin_route)
                put("go", R.drawable.vector_arrow_forward)
            }
            AppTheme.Theme(
                false,
                g.b(
                    composer,
                    1527081642,
                    CenterHorizontalIconWithBackgroundListComponentPreviewLambda1(FakeComponentData.centerHorizontalIconWithBackgroundListComponent()),
                ),
                composer,
                48,
                1,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Lets the runtime re-run this body when the scope is recomposed
        composer.endRestartGroup()?.updateScope(
            CenterHorizontalIconWithBackgroundListComponentPreviewLambda2(
                updatedChanged,
            ),
        )
    }
}
