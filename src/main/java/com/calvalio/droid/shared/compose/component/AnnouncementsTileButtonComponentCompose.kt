package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.AnnouncementsTileButtonComponent
import unnamed.ClickableModifiers
import unnamed.LabelText

/**
 * An announcement tile: its labels (AnnouncementsLabels); a tap performs the model's userAction
 * (TileButtonOnClickLambda).
 * The defaults bit of modifier (4) leaves it at Modifier.
 */
fun AnnouncementsTileButtonComponentCompose(
    model: AnnouncementsTileButtonComponent,
    userPerformedAction: (action: UserAction) -> Unit,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    isDarkMode: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(-1650716153)
    val tileModifier = if (defaults and 0b100 != 0 || modifier == null) Modifier else modifier
    AnnouncementsLabels(
        model,
        ClickableModifiers.clickable(tileModifier, true, null, null, null, TileButtonOnClickLambda(userPerformedAction, model), 0),
        isDarkMode,
        impl,
        0,
        0,
    )
    impl.endRestartGroup()?.updateScope(
        TileButtonLambda(model, userPerformedAction, tileModifier, contentPadding, isDarkMode, changed, defaults)
    )
}

/**
 * An announcement tile's hint, title and body, one under the other. The defaults bit of modifier
 * (2) leaves it at Modifier.
 */
fun AnnouncementsLabels(
    model: AnnouncementsTileButtonComponent,
    modifier: Modifier?,
    isDarkMode: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer.startRestartGroup(1019226409)
    val labelsModifier = if (defaults and 0b10 != 0 || modifier == null) Modifier else modifier
    Column(labelsModifier) {
        LabelText(model.hint, isDarkMode)
        LabelText(model.title, isDarkMode)
        LabelText(model.body, isDarkMode)
    }
    impl.endRestartGroup()?.updateScope(
        AnnouncementsLabelsLambda(model, labelsModifier, isDarkMode, changed, defaults)
    )
}
