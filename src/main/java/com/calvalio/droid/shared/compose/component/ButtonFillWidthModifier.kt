/*
 * Passes the incoming modifier and 1f to m0_2.c. TextButtonInnerContentLambda applies it only when
 * extraPadding is exactly 0f.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.m0_2
import androidx.compose.ui.Modifier

internal object ButtonFillWidthModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return m0_2.c(modifier, 1f)
    }
}
