/*
 * Dark-mode label preview: in a restart group it builds a fake label, shows
 * LabelComponentDarkModeContent under AppTheme and registers a copy of itself for reruns.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal class LabelComponentDarkModePreviewRoot(
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        val component = composer.startRestartGroup(1201559337)
        // Composes unless the flags are zero and the composer allows skipping.
        if (changedFlags != 0 || !component.skipping) {
            val labelComponent = FakeComponentData.labelComponent("My GO", 0, null, 126)
            // AppTheme gets false here as in the light previews; only the inner
            // LabelComponentCompose call turns dark mode on.
            AppTheme(false, g.b(component, -1877698133, LabelComponentDarkModeContent(labelComponent)), component, 48, 1)
        } else {
            component.skipToGroupEnd()
        }
        // Recomposition runs this preview again with the updated flags
        component.endRestartGroup()?.updateScope(LabelComponentDarkModePreviewRoot(changedFlags))
    }
}
