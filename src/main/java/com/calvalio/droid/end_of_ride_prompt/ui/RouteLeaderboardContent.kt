package com.calvalio.droid.end_of_ride_prompt.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.calvalio.droid.shared.util.smartStringToPlainText

import sydeto.java.src.RouteLeaderboardCard
import sydeto.java.src.TextButton

import unnamed.applyLetterCase

/**
 * A route leaderboard card's content in its lowered form (composer, changed flags, defaulted
 * parameters): the title and subtitle, the show-leaderboard button and the card's button, each by
 * its title, a tap reporting the button's action. Nothing is drawn.
 */
fun RouteLeaderboardContent(
    model: RouteLeaderboardCard,
    userPerformedAction: (Any) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup("RouteLeaderboardContent".hashCode())
    var dirty = changed
    if (changed and 6 == 0) dirty = dirty or if (impl.changed(model)) 4 else 2
    if (changed and 48 == 0) dirty = dirty or if (impl.changedInstance(userPerformedAction)) 32 else 16
    if (defaults and 4 != 0) dirty = dirty or 384
    else if (changed and 384 == 0) dirty = dirty or if (impl.changed(modifier)) 256 else 128
    val contentModifier: Modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
    if (impl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
        val context = impl.consume(LocalContext)
        Column(contentModifier) {
            model.title?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
            model.subtitle?.let { Text(smartStringToPlainText(it, false, false, context).orEmpty()) }
            LeaderboardButton(model.showLeaderboardButton, userPerformedAction)
            model.button?.let { LeaderboardButton(it, userPerformedAction) }
        }
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.block =
        RouteLeaderboardContentRecomposer(model, userPerformedAction, contentModifier, changed, defaults)
}

/** A button of the card: its title, a tap reporting its tap action. */
private fun LeaderboardButton(button: TextButton, userPerformedAction: (Any) -> Unit) {
    Box(Modifier.clickable(onClick = { button.tapAction?.let { userPerformedAction(it) }; Unit })) {
        Text(applyLetterCase(button.title.text, button.title.letterCase))
    }
}
