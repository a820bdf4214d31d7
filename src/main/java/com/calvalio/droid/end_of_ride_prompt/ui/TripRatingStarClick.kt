package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.runtime.MutableState

import sydeto.java.src.Label
import sydeto.java.src.TripRatingCard

import kotlin.jvm.internal.Lambda

// Click handler for the star at the given index: stores the rating, shows its label and reports the star's action.
internal class TripRatingStarClick(
    private val index: Int,
    private val model: TripRatingCard,
    private val userPerformedAction: (Any) -> Unit,
    private val rating: MutableState<Int>,
    private val currentLabel: MutableState<Label>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        rating.setValue(index)
        // Descriptions are read one past the star index, while actions use the index itself. Lists
        // shorter than that make get throw.
        currentLabel.setValue(model.ratingDescription.get(index + 1))
        userPerformedAction.invoke(model.starUserAction.get(index))
    }
}
