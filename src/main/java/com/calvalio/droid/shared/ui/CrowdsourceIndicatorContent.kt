package com.calvalio.droid.shared.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.calvalio.droid.go.CrowdsourceIndicatorView
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.BackgroundStyle
import unnamed.Action1

/**
 * The crowdsource indicator's pill, drawn by CrowdsourcingPillComposeKt.CrowdsourcingIndicatorButton
 * (the riders helped, a spinner while loading, or the button's help label); not highlighted, it
 * sits on no background. The message of a failed report follows it; a tap goes to the listener.
 */
@Composable
fun CrowdsourceIndicatorContent(state: CrowdsourceIndicatorState, listener: CrowdsourceIndicatorView.Listener?) {
    val isDark = isSystemInDarkTheme()
    val button = if (state.isHighlighted) state.button
        else state.button.copy(backgroundStyle = BackgroundStyle(Colors(0), state.button.backgroundStyle.backgroundEffect))
    Column {
        // Defaults 120: modifier, theme, enabled and clickable (true) are left to the pill.
        CrowdsourcingPillComposeKt.CrowdsourcingIndicatorButton(button, object : Action1<Any?> {
            override fun invoke(action: Any?): Any = listener?.onIndicatorClicked() ?: Unit
        },
            isDark, null, null, false, false, currentComposer as unnamed.Composer, 0, 120)
        state.failMessage?.let { Text(it, color = Color(button.foregroundColor.get(LocalContext.current))) }
    }
}
