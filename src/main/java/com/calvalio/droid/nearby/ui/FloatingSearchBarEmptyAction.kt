/*
 * Zero-argument callback that does nothing when invoked, for places that require a click or action
 * lambda.
 */
package com.calvalio.droid.nearby.ui

internal object FloatingSearchBarEmptyAction : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
