/*
 * Click handler for CrowdsourcingPillLambda1 that does nothing when invoked.
 */
package com.calvalio.droid.shared.ui

internal object CrowdsourcingPillLambda1Action : Function0<Unit> {
    override fun invoke() {}
}
