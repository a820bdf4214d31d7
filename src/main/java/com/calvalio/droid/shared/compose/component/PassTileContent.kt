/*
 * Renders the given component through PassTileButtonCompose with PassTilePreviewNoop as the action
 * handler, null modifier and padding, dark mode false and fixed flag values. It skips when the
 * incoming flags and the composer allow it.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import sydeto.java.src.PassTileButtonComponent

class PassTileContent(private val passTile: PassTileButtonComponent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0b1011) != 0b0010 || !composer.skipping) {
            PassTileButtonCompose(
                passTile,
                PassTilePreviewNoop,
                null,
                null,
                false,
                composer,
                0b0110000, 0b011100
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
