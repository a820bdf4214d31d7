package com.calvalio.droid.network_preview

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

import dimens.Dimens

import sydeto.java.src.NetworkPreview

import unnamed.asColor

object NetworkPreviewContent {
    /**
     * The network preview card in its lowered form (composer, changed flags, defaulted parameters):
     * a raised surface holding the card's body (NetworkPreviewCardLambda1: title, subtitle, then its
     * buttons, whose actions go to userPerformedAction). Its restart scope runs it again with the
     * same values (NetworkPreviewCardLambda2).
     */
    @JvmStatic
    fun NetworkPreviewCard(
        model: NetworkPreview?,
        userPerformedAction: (UserAction) -> Unit,
        isDarkMode: Boolean,
        modifier: Modifier,
        elevation: Float,
        composer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        val impl = composer.startRestartGroup("NetworkPreviewCard".hashCode())
        Surface(modifier, RoundedCornerShape(Dimens.cornerRadius), Colors.M0.asColor(isDarkMode), shadowElevation = elevation.dp) {
            NetworkPreviewCardLambda1(model, isDarkMode, userPerformedAction).invoke(impl, changed)
        }
        impl.endRestartGroup()?.block =
            NetworkPreviewCardLambda2(model, userPerformedAction, isDarkMode, modifier, elevation, changed, defaultMask)
    }
}
