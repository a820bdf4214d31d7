package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AnnouncementsTileButtonComponent
import unnamed.LabelCompose
import unnamed.asColor

/**
 * The announcement tile: its hint, title and body on its background colour, with its corner
 * radius; a tap anywhere on the tile performs the model's userAction. [contentPadding] pads the
 * content when given.
 */
@Composable
fun AnnouncementsTileButtonComponentCompose(
    model: AnnouncementsTileButtonComponent,
    userPerformedAction: (action: UserAction) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues?,
    isDarkMode: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val tile = modifier
        .background(model.backgroundColor.asColor(isDarkMode), RoundedCornerShape(Dp(model.cornerRadius.toFloat())))
        .clickable(onClick = TileButtonOnClickLambda(userPerformedAction, model))
    Column(modifier = if (contentPadding != null) tile.padding(contentPadding) else tile) {
        LabelCompose(model.hint, isDarkMode)
        LabelCompose(model.title, isDarkMode)
        LabelCompose(model.body, isDarkMode)
    }
}
