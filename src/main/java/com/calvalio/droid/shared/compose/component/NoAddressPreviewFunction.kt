/*
 * Sets up fake data, builds a Decoration favorite named BANQ with a null third argument, and shows
 * it through AppTheme with NoAddressPreviewContent as the content.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.g
import androidx.compose.runtime.o_2

import com.calvalio.droid.fake_data.from
import com.calvalio.droid.fake_data.setUpFakeData
import com.calvalio.droid.shared.compose.theme.AppTheme
import com.calvalio.droid.shared.model.cpp.Placemark

// Preview of a favorite without an address; schedules itself again on recomposition.
internal class NoAddressPreviewFunction(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(currentComposer: Composer, flags: Int) {
        val updateChangedFlags = o_2.X(changed or 1)
        val composer = currentComposer as ComposerImpl
        composer.Y(-462260087)
        // Draws when o_2.X of changed with bit 0 set is nonzero or when composer.C() returns
        // false; otherwise only composer.R() runs.
        if (updateChangedFlags != 0 || !composer.C()) {
            setUpFakeData(composer, 0)
            val from = from(Placemark.FavoriteType.Decoration, "BANQ", null)
            AppTheme(
                false,
                g.b(composer, -1735768121, NoAddressPreviewContent(from)),
                composer,
                48,
                1
            )
        } else {
            composer.R()
        }
        val endRestartGroup = composer.v()
        // The replacement receives updateChangedFlags, the already-processed value, so the next
        // run computes o_2.X of that value with bit 0 set again.
        if (endRestartGroup != null) endRestartGroup.d =
            NoAddressPreviewFunction(updateChangedFlags)
    }
}
