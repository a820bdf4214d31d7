/*
 * Builds accessibility semantics for an ETA button: it turns the button's ETA into a spoken string
 * through TextViewUtils, passing two true flags and the context, and then passes that string and
 * the fixed label "ETAButton" to o_2 on the receiver.
 */
package com.calvalio.droid.nearby.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.o_2
import com.calvalio.droid.shared.model.cpp.nearby.ETAButton
import com.calvalio.droid.shared.util.TextViewUtils

internal class ETAButtonAccessibilitySemantics(
    private val etaButton: ETAButton,
    private val context: Context,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val etaString = TextViewUtils.getAccessibilityString(etaButton.eta, true, true, context)
        o_2.f(semantics, etaString)
        o_2.h(semantics, "ETAButton")
    }
}
