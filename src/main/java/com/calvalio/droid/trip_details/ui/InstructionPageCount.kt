/*
 * Returns the captured card's instruction count on each call, so an empty list gives 0 pages.
 */
package com.calvalio.droid.trip_details.ui

import sydeto.java.src.TripDetailsInstructionsCard
import kotlin.jvm.internal.Lambda

internal class InstructionPageCount(
    private val card: TripDetailsInstructionsCard
) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = card.instructions.size
}
