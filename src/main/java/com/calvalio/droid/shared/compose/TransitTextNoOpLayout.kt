/*
 * Serves as a text layout callback that ignores the layout result it receives.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.ui.text.TextLayoutResult

internal object TransitTextNoOpLayout : Function1<TextLayoutResult, Unit> {

    override fun invoke(it: TextLayoutResult) {
        // no-op
    }
}
