/*
 * Page callback for GoSummaryLambda2 that discards the page number.
 */
package com.calvalio.droid.trip_details.ui

import kotlin.jvm.internal.Lambda

internal object GoSummaryLambda2PageHandler : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(page: Int) = Unit
}
