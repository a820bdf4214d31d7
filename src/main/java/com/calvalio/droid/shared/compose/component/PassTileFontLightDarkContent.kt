/*
 * Renders the given component through PassTileButtonCompose with PassTileFontLightDarkNoop as the
 * action handler and null modifier and padding. The dark-mode argument comes from i_2.t(composer)
 * instead of a fixed false, and the last flag value is 0b01100.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.i_2
import androidx.compose.runtime.Composer
import sydeto.java.src.PassTileButtonComponent

class PassTileFontLightDarkContent(private val passTile: PassTileButtonComponent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0b1011) != 0b0010 || !composer.skipping) {
            PassTileButtonCompose(
                passTile,
                PassTileFontLightDarkNoop,
                null,
                null,
                i_2.t(composer),
                composer,
                0b0110000, 0b01100
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
