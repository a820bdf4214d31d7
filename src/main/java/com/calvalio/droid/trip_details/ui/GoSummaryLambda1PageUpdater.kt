/*
 * Page callback that writes each page number it receives into the captured state through C0_2.p;
 * GoSummaryLambda1 reads it back with o().
 */
package com.calvalio.droid.trip_details.ui

import androidx.compose.runtime.C0_2
import androidx.compose.runtime.Y_2
import kotlin.jvm.internal.Lambda

internal class GoSummaryLambda1PageUpdater(
    private val selectedPageState: Y_2
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(page: Int) {
        (selectedPageState as C0_2).p(page)
    }
}
