/*
 * Composes a tile inside AppTheme, with AppTheme's first argument false and
 * PassTileFontSizeContent as the content, built from a component returned by
 * fakePassTileComponent. Before building that component, each non-skipped pass maps the
 * "small-gear" key to R.drawable.small_gear in the shared iconResourceMap. The restart group is
 * updated with a new host carrying the computed flags.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import com.calvalio.droid.R
import com.calvalio.droid.fake_data.fakePassTileComponent
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.ui.iconResourceMap

class PassTileFontSizePreviewHost(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val changedFlags = o_2.X(changed.or(1))

        // The restart group opened here is closed at the end on both the compose and the skip
        // paths, so its scope can always be updated.
        composer.startRestartGroup(1567131742)
        // The body runs when changedFlags is nonzero or the composer cannot skip; otherwise the
        // earlier output is kept.
        if (changedFlags != 0 || !composer.skipping) {
            iconResourceMap["small-gear"] = R.drawable.small_gear
            val component = fakePassTileComponent()

            AppTheme(
                false,
                androidx.compose.runtime.internal.g.b(composer, -1034202016, PassTileFontSizeContent(component)),
                composer,
                48, 1
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Recomposition re-runs this preview with the same flags.
        composer.endRestartGroup()?.updateScope(PassTileFontSizePreviewHost(changedFlags))
    }
}
