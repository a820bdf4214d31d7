/*
 * Passes the incoming modifier, false and ButtonSemanticsLambda to n_2.b.
 * TextButtonInnerContentLambda applies it only when the accessibility label is non-empty.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.Modifier

internal object ButtonAccessibilityModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return androidx.compose.ui.semantics.n_2.b(modifier, false, ButtonSemanticsLambda)
    }
}
