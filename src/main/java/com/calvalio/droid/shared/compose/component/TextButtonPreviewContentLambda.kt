/*
 * Content block that composes one TextButtonComponentCompose for a fixed LabelButtonComponent. It
 * passes TextButtonPreviewActionLambda as the action, false in the slot
 * TextButtonComponentUpdateLambda fills with isDarkMode, and null for the modifier and padding.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import sydeto.java.src.LabelButtonComponent

internal class TextButtonPreviewContentLambda(
    private val textButtonComponent: LabelButtonComponent,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Masking flags with 0b1011: a value of 0b0010 defers to C() and may take the R() branch,
        // while 0b0011 masks to 0b0011 and always composes.
        if ((flags and 0b1011) != 0b0010 || !(composer as ComposerImpl).C()) {
            TextButtonComponentCompose(
                textButtonComponent,
                TextButtonPreviewActionLambda,
                false,
                null,
                null,
                composer,
                432,
                24,
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
