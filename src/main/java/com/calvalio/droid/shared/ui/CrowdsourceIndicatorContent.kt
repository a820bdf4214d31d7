package com.calvalio.droid.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvalio.droid.go.CrowdsourceIndicatorView
import java.text.NumberFormat

/**
 * The crowdsource indicator's pill, as CrowdsourcingPill draws it: the riders helped (a spinner
 * while the count loads), then the button's label, and the message of a failed report if there
 * is one. Highlighted, it takes the button's background colour; a tap goes to the listener.
 */
@Composable
fun CrowdsourceIndicatorContent(state: CrowdsourceIndicatorState, listener: CrowdsourceIndicatorView.Listener?) {
    val context = LocalContext.current
    val button = state.button
    val foreground = Color(button.foregroundColor.get(context))
    val background = if (state.isHighlighted) Color(button.backgroundColor.get(context)) else Color.Transparent
    Row(
        Modifier
            .background(background)
            .padding(horizontal = 8.dp)
            .clickable(onClickLabel = button.accessibilityLabel) { listener?.onIndicatorClicked() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val helpCount = button.helpCount ?: 0
        if (button.loading) {
            CircularProgressIndicator(color = foreground)
        } else if (helpCount > 0) {
            // Formats in the default locale, e.g. 1234 becomes "1,234" in US English.
            Text(NumberFormat.getInstance().format(helpCount), color = foreground)
        }
        Text(button.helpLabel?.text ?: button.accessibilityLabel, color = foreground)
        state.failMessage?.let { Text(it, color = foreground) }
    }
}
