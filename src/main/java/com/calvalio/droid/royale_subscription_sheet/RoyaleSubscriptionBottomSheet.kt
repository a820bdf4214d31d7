/*
 * Renders the subscription bottom sheet in Compose from a RoyaleSubscriptionSheet model delivered
 * through renderContent. ComposeView reruns the model's loading effect whenever showLoading
 * changes. It also creates sheet state that starts nearly expanded and passes that state, with the
 * fragment's readyCallback, to RoyaleSubscriptionSheetCompose. That function draws nothing while
 * the model is null. It derives the expanded flag from the sheet state, keeps the view's sheet
 * colors in step with expansion and theme, and wraps the content in a glow-gloss BottomSheet with
 * rounded top corners.
 */
package com.calvalio.droid.royale_subscription_sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import sydeto.java.src.RoyaleSubscriptionSheet
import unnamed.Action1
import unnamed.BottomSheet
import unnamed.isSheetExpanded
import unnamed.showLoadingEffect
import unnamed.setSheetColors
import unnamed.RoyaleSubscriptionSheetViewModel
import unnamed.dp
import androidx.compose.foundation.isSystemInDarkTheme
import unnamed.asColor
import unnamed.renderSheetContent
import unnamed.showBottomSheet

class RoyaleSubscriptionBottomSheet :
    ViperBottomSheetFragment(RoyaleSubscriptionSheetViewModel::class.java) {

    override fun renderContent(viewData: Any?, composer: Composer) {
        // The cast passes null through, but view data of any other type throws ClassCastException.
        Content(viewData as RoyaleSubscriptionSheet?, composer, 0)
    }

    fun Content(model: RoyaleSubscriptionSheet?, composer: Composer, changed: Int) {
        ComposeView(model)
    }

    @Composable
    private fun ComposeView(model: RoyaleSubscriptionSheet?) {
        if (model != null) {
            val showLoading = model.showLoading
            LaunchedEffect(showLoading) {
                model.showLoadingEffect()
            }
        }
        val sheetState = showBottomSheet(initialValue = TransitBottomSheetValue.NearlyExpanded)
        RoyaleSubscriptionSheetCompose(model = model, content = readyCallback, sheetState = sheetState)

    }

    @Composable
    private fun RoyaleSubscriptionSheetCompose(
        model: RoyaleSubscriptionSheet?,
        content: Action1<*>,
        sheetState: BottomSheetState,
    ) {
        model ?: return
        val darkMode = isSystemInDarkTheme()
        val density = LocalDensity.current
        // Inside remember, derivedStateOf makes readers of isExpanded recompose only when the
        // boolean result flips, not on every change of the state it reads.
        val isExpanded by remember {
            derivedStateOf { sheetState.isSheetExpanded }
        }
        val view = LocalView.current
        // This is resolved for the current system theme, so switching dark mode changes the color
        // and restarts the effect below.
        val backgroundColor = model.backgroundColor.asColor(darkMode)
        // Reapplied when expansion or the background color changes.
        LaunchedEffect(isExpanded, backgroundColor) {
            view.setSheetColors(
                color = backgroundColor,
                expanded = isExpanded,
            )
        }
        // Only the top corners are rounded
        val shape = RoundedCornerShape(topStart = Dp(32f), topEnd = Dp(32f))
        // CornerRadius works in pixels, so 32 goes through dp(density) here, while the shape above
        // uses Dp directly.
        BottomSheet(
            sheetState = sheetState,
            drawerContainerColor = backgroundColor,
            backgroundEffectType = BackgroundEffectType.GlowGloss,
            cornerRadius = CornerRadius(32f.dp(density)),
            content = { renderSheetContent(shape, model, content, darkMode) },
        )
    }
}
