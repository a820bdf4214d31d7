/*
 * Light label preview with a long sample text and padding: in a restart group it builds a fake
 * label, shows LabelComponentFontSizeContent under AppTheme and registers a copy of itself for
 * reruns.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.updateChangedFlags
import com.calvalio.droid.fake_data.FakeComponentData
import com.calvalio.droid.shared.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal class LabelComponentFontSizePreviewRoot(
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused; flags come from the stored value.
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        val component = composer.startRestartGroup(49557984)
        // Composes unless the flags are zero and the composer allows skipping; otherwise the whole
        // group is skipped.
        if (changedFlags != 0 || !component.skipping) {
            val labelComponent = FakeComponentData.labelComponent("My modes with different font size", 0, null, 126)
            AppTheme(false, g.b(component, 1265267810, LabelComponentFontSizeContent(labelComponent)), component, 48, 1)
        } else {
            component.skipToGroupEnd()
        }
        // Recomposition runs this preview again with the updated flags
        component.endRestartGroup()?.updateScope(LabelComponentFontSizePreviewRoot(changedFlags))
    }
}
