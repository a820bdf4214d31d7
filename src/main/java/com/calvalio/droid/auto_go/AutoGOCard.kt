package com.calvalio.droid.auto_go

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvalio.droid.shared.model.cpp.Colors

import sydeto.java.src.AutoGO

import unnamed.asColor

/**
 * The AutoGO card: a raised surface holding the emoji, title and subtitle (AutoGOCard1), with room
 * for a ticket of ticketHeight pixels drawn over it. Its restart scope runs it again with the same
 * values (AutoGOCard2).
 */
@Composable
internal fun AutoGOCard(model: AutoGO?, ticketHeight: Int, isDarkMode: Boolean, modifier: Modifier, elevation: Float) {
    val composer = (currentComposer as ComposerImpl).startRestartGroup("AutoGOCard".hashCode()) as ComposerImpl
    Surface(modifier, color = Colors.M0.asColor(isDarkMode), shadowElevation = elevation.dp) {
        AutoGOCard1(model, isDarkMode, ticketHeight)()
    }
    composer.endRestartGroup()?.block = AutoGOCard2(model, ticketHeight, isDarkMode, modifier, elevation)
}
