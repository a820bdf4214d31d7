/*
 * Adds clearAndSetSemantics with an empty block to a modifier, so the node and its children expose
 * no semantics to accessibility services.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlin.jvm.internal.Lambda

internal object LabelComponentLocalModifier : Lambda<Modifier>(1), Function1<Modifier, Modifier> {
    override operator fun invoke(modifier: Modifier): Modifier =
        modifier.clearAndSetSemantics(LabelComponentClearSemantics)
}
