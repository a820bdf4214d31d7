/*
 * Sets up fake data, builds a HOME favorite named Home with an address string, and renders it in
 * AppTheme through PreviewContent.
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

// Preview of a home favorite with an address; schedules itself again on recomposition.
internal class PreviewFunction(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(currentComposer: Composer, flags: Int) {
        // Bit 0 of changed is set first, so a stored value of 0 reaches o_2.X as 1.
        val updateChangedFlags = o_2.X(changed or 1)
        val composer = currentComposer as ComposerImpl
        composer.Y(1753948552)
        // Content is rebuilt unless the processed flags are zero and composer.C() is true, in
        // which case composer.R() runs instead.
        if (updateChangedFlags != 0 || !composer.C()) {
            setUpFakeData(composer, 0)
            val from = from(Placemark.FavoriteType.HOME, "Home", "100 Sample Avenue")
            AppTheme(
                false,
                g.b(composer, -1604873078, PreviewContent(from)),
                composer,
                48,
                1
            )
        } else {
            composer.R()
        }
        // composer.v() can return null, and in that case no replacement is stored.
        val endRestartGroup = composer.v()
        if (endRestartGroup != null) endRestartGroup.d =
            PreviewFunction(updateChangedFlags)
    }
}
