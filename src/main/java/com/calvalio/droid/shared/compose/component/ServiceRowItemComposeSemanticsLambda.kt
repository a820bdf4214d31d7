/*
 * Semantics block that copies the checkbox's accessibility label into contentDescription.
 * ServiceRowItemComposeContent creates it only for checkbox rows whose label is non-null.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import sydeto.java.src.ServiceCheckboxRowItemComponent
import sydeto.java.src.ServiceRowItemComponent

internal class ServiceRowItemComposeSemanticsLambda(private val component: ServiceRowItemComponent) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Precondition: the component must be a ServiceCheckboxRowItemComponent, because any other
        // row type makes this cast throw ClassCastException.
        it.contentDescription = (component as ServiceCheckboxRowItemComponent).checkbox.accessibilityLabel
    }
}
