package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.calvalio.droid.shared.util.smartStringToPlainText

import sydeto.java.src.Label
import sydeto.java.src.TripRatingCard

import unnamed.applyLetterCase

/**
 * A trip rating card's content in its lowered form (composer, changed flags, defaulted
 * parameters): the title and subtitle, the description of the current rating, one tappable star
 * per star action (TripRatingStarClick stores the rating, shows the next description and reports
 * the star's action) and the button's title, whose tap reports the button's action. Nothing is
 * drawn.
 */
fun TripRatingContent(
    model: TripRatingCard,
    userPerformedAction: (Any) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup("TripRatingContent".hashCode())
    var dirty = changed
    if (changed and 6 == 0) dirty = dirty or if (impl.changed(model)) 4 else 2
    if (changed and 48 == 0) dirty = dirty or if (impl.changedInstance(userPerformedAction)) 32 else 16
    if (defaults and 4 != 0) dirty = dirty or 384
    else if (changed and 384 == 0) dirty = dirty or if (impl.changed(modifier)) 256 else 128
    val contentModifier: Modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
    if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
        val context = impl.consume(LocalContext)
        // The tapped star's index; none is tapped before the first tap.
        var rating = impl.rememberedValue()
        if (rating === Composer.Empty) {
            rating = mutableStateOf(-1)
            impl.updateRememberedValue(rating)
        }
        // The description before any star is tapped is the first one; a tap shows the one past its star.
        var currentLabel = impl.rememberedValue()
        if (currentLabel === Composer.Empty) {
            currentLabel = mutableStateOf(model.ratingDescription.first())
            impl.updateRememberedValue(currentLabel)
        }
        @Suppress("UNCHECKED_CAST")
        val ratingState = rating as MutableState<Int>
        @Suppress("UNCHECKED_CAST")
        val labelState = currentLabel as MutableState<Label>
        Column(contentModifier) {
            model.title?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
            model.subtitle?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
            Text(applyLetterCase(labelState.value.text, labelState.value.letterCase))
            Row {
                for (index in model.starUserAction.indices) {
                    Box(Modifier.clickable(onClick = TripRatingStarClick(index, model, userPerformedAction, ratingState, labelState)))
                }
            }
            model.button?.let { button ->
                val onClick = { button.tapAction?.let { userPerformedAction(it) }; Unit }
                Box(Modifier.clickable(onClick = onClick)) {
                    Text(applyLetterCase(button.title.text, button.title.letterCase))
                }
            }
        }
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.block =
        TripRatingContentRecomposer(model, userPerformedAction, contentModifier, changed, defaults)
}
