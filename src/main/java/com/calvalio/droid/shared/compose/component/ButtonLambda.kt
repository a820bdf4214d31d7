/*
 * Captures an ImageButton, its action callback, a modifier and Compose flag values, and on
 * invocation calls Button again with exactly those captured values.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.ImageButton

internal class ButtonLambda (
    private val rightButton: ImageButton,
    private val userPerformedAction: (action: UserAction) -> kotlin.Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
    Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(composer: Composer, i0: Int) {
        // The second invoke argument is unused, so every replay uses the original defaultBits and
        // the captured changed flags with bit 0 forced on.
        Button (
            rightButton,
            userPerformedAction,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
