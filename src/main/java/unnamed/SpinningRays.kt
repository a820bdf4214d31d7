package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The spinning rays behind the paywall cell's crown (NearbyPaywallComposables' regular layout), in
 * the lowered form it calls them: a strip height dp tall for the rays in colors, their size in dp,
 * and their current opacity and colour when the cell animates them (null otherwise). Nothing is
 * drawn here, so the strip is empty.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SpinningRays(
    height: Int,
    colors: Colors,
    isDarkTheme: Boolean,
    modifier: Modifier3?,
    size: Int?,
    raysAlpha: Function0<*>?,
    raysColor: Function0<*>?,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    Box((modifier ?: Modifier).fillMaxWidth().height(height.dp))
}
