/*
 * Semantics lambda: given a SemanticsPropertyReceiver, it passes the captured label to t.m and,
 * only when the captured role is non-null, passes that role's a field to t.r.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.h_2
import androidx.compose.ui.semantics.t
import kotlin.jvm.internal.Lambda

internal class ComponentModifierAccessibilityLabelLambda2(
    private val label: String,
    private val role: h_2?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        this.invoke(p1 as SemanticsPropertyReceiver)
    }

    operator fun invoke(semantics: SemanticsPropertyReceiver) {
        t.m(semantics, label)
        // A null role skips the second call, so the receiver gets only the label.
        role?.let {
            t.r(semantics, it.a)
        }
    }
}
