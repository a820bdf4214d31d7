/*
 * Draws the two kinds of nearby paywall page as horizontally centred columns on their background
 * colour, each starting with the same rays circle. The regular page takes its dark-theme flag from
 * the system setting and can force full-opacity rays. The sponsor page gets the flag from its
 * caller and sets its optional primary and secondary buttons side by side. Whatever a button
 * passes to its callback goes to onAction unchanged.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.Button as ButtonCompose
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.NearbyPaywallRegularPage
import sydeto.java.src.NearbyPaywallSponsorPage

// The spinning rays behind a paywall page, heightFactor times 48dp, in the rays' colour and
// current opacity.
@Composable
private fun PaywallRays(heightFactor: Float, raysAlpha: () -> Float, spinningRaysColor: () -> Color) {
    // The circle scales with heightFactor, so a factor of 1.5 gives 72dp. alpha comes before
    // background, so the opacity fades the coloured circle itself.
    Box(
        Modifier.size(48.dp * heightFactor)
            .alpha(raysAlpha())
            .background(spinningRaysColor(), CircleShape),
    )
}

/**
 * A regular page of the nearby paywall cell: its rays, slogan, subtitle and button on the given
 * background. In a preview the rays are shown fully.
 */
@Composable
fun NearbyPaywallRegularPageCompose(
    page: NearbyPaywallRegularPage,
    onAction: (Any) -> Unit,
    modifier: Modifier,
    isPreview: Boolean,
    heightFactor: Float,
    backgroundColor: Color,
    raysAlpha: () -> Float,
    spinningRaysColor: () -> Color,
) {
    val isDark = isSystemInDarkTheme()
    // background is applied before padding, so the colour also fills the 12dp margin around the
    // content.
    Column(
        modifier = modifier.background(backgroundColor).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In a preview the given raysAlpha is never called; a lambda returning 1 takes its place.
        PaywallRays(heightFactor, if (isPreview) ({ 1.0f }) else raysAlpha, spinningRaysColor)
        page.slogan?.let { SmartStringText(it) }
        // The subtitle's colour is resolved for the system dark-theme flag read above.
        page.subtitle?.let { Text(it, color = page.foregroundColor.asColor(isDark)) }
        page.button?.let { button -> ButtonCompose(button, isDark, { onAction(it) }) }
    }
}

/** A sponsor page of the nearby paywall cell: its rays, header, title, subtitle and buttons. */
@Composable
fun NearbyPaywallSponsorPageCompose(
    page: NearbyPaywallSponsorPage,
    isDark: Boolean,
    onAction: (Any) -> Unit,
    modifier: Modifier,
    heightFactor: Float,
    backgroundColor: Color,
    raysAlpha: () -> Float,
    spinningRaysColor: () -> Color,
) {
    // As on the regular page, the background also covers the 12dp padding.
    Column(
        modifier = modifier.background(backgroundColor).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaywallRays(heightFactor, raysAlpha, spinningRaysColor)
        page.header?.let { SmartLabelText(it, isDark) }
        // The title is always shown. Header and subtitle are skipped when null.
        LabelText(page.title, isDark)
        page.subtitle?.let { LabelText(it, isDark) }
        // When both buttons are null, the row is still composed but holds nothing.
        Row(verticalAlignment = Alignment.CenterVertically) {
            page.primaryButton?.let { button -> ButtonCompose(button, isDark, { onAction(it) }) }
            page.secondaryButton?.let { button -> ButtonCompose(button, isDark, { onAction(it) }) }
        }
    }
}
