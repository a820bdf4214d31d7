package com.calvalio.droid.trip_planner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.ImageButtonContent
import com.calvalio.droid.shared.ui.TextButtonContent
import sydeto.java.src.ImageButton
import sydeto.java.src.TripPlannerResults
import unnamed.Action1
import unnamed.ButtonElevation
import unnamed.ContentLambda3
import unnamed.RowLayoutScope
import sydeto.java.src.Button as EngineButton
import sydeto.java.src.TripPlannerMenu as TripPlannerMenuModel

/**
 * The inside of the time settings button: the button's own image or text, centred in at least
 * size on each side.
 */
@Composable
fun ButtonContent(button: EngineButton, size: Dp, animationSpec: Boolean, content: (Any) -> Unit) {
    Box(Modifier.defaultMinSize(minWidth = size, minHeight = size), contentAlignment = Alignment.Center) {
        if (button is ImageButton) {
            ImageButtonContent(button, false, Modifier, null)
        } else {
            TextButtonContent(button, animationSpec, PaddingValues(0.dp), null)
        }
    }
}

/**
 * The trip planner's menu row, drawn by the first commit's row body (ContentLambda3, kind 4): the time settings button,
 * the refresh button (turning while the results refresh), the share button and, at the row's end, the settings button.
 * animationSpec is dark mode, content takes the buttons' actions, variant is their elevation.
 */
@Composable
fun TripPlannerMenu(
    tripPlannerMenu: TripPlannerMenuModel,
    animationSpec: Boolean,
    content: (Any) -> Unit,
    variant: ButtonElevation,
    drawScope: TripPlannerResults
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ContentLambda3(tripPlannerMenu, animationSpec, Action1<Any?> { content(it!!) }, variant, drawScope)
            .invoke(RowLayoutScope.a, currentComposer, 0)
    }
}
