/*
 * Builds the modifier for the button's inner label and draws the label according to the
 * component's concrete type. The modifier is assembled in three steps: an optional
 * ButtonFillWidthModifier; padding made from the side values and extraPadding passed in by
 * TextButtonComponentLambda plus the component's top and bottom padding; and an optional
 * ButtonAccessibilityModifier. LabelButtonComponent and SmartStringButtonComponent each get their
 * own compose call with that modifier, and any other TextButtonComponent draws nothing.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.compose.utils.applyIf
import sydeto.java.src.LabelButtonComponent
import sydeto.java.src.SmartStringButtonComponent
import sydeto.java.src.TextButtonComponent

internal class TextButtonInnerContentLambda(
    private val extraPadding: Float,
    private val component: TextButtonComponent,
    private val startPadding: Int,
    private val endPadding: Int,
    private val isDarkMode: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Masking flags with 0b1011: 0b0010 lets C() decide whether to take the R() branch, while
        // any other masked value always composes.
        if ((flags and 0b1011) != 0b0010 || !(composer as ComposerImpl).C()) {
            // The button only fills the width when no extra padding is applied
            var buttonModifier = Modifier.applyIf(this.extraPadding == 0f, ButtonFillWidthModifier)
            // The order is start, top, end, bottom, and extraPadding is added to both sides. For
            // example, startPadding 0, endPadding 4 and extraPadding 7 give 7 dp at the start and
            // 11 dp at the end.
            buttonModifier = buttonModifier.padding(
                Dp(this.startPadding + this.extraPadding),
                Dp(this.component.contentPadding.top.toFloat()),
                Dp(this.endPadding + this.extraPadding),
                Dp(this.component.contentPadding.bottom.toFloat())
            )
            val accessibilityLabel = this.component.accessibility?.label?.value
            // Applied only for a non-null label whose length is above zero. A null accessibility
            // or an empty label leaves the modifier unchanged.
            buttonModifier = buttonModifier.applyIf(
                accessibilityLabel != null && accessibilityLabel.length > 0,
                ButtonAccessibilityModifier
            )
            // LabelButtonComponent is tested first. Every branch, including the empty else, opens
            // X with its own key and closes with t(false).
            when (this.component) {
                is LabelButtonComponent -> {
                    (composer as ComposerImpl).X(-1145237274)
                    // Only the label branch receives isDarkMode, and both changed and defaultBits
                    // are 0 here.
                    LabelButtonComponentCompose(this.component, this.isDarkMode, buttonModifier, composer, 0, 0)
                    composer.t(false)
                }

                is SmartStringButtonComponent -> {
                    (composer as ComposerImpl).X(-1145089652)
                    // This call takes no isDarkMode argument, so smart-string buttons get only the
                    // modifier.
                    SmartStringButtonComponentCompose(this.component, buttonModifier, composer, 0, 0)
                    composer.t(false)
                }

                else -> {
                    (composer as ComposerImpl).X(-1145001240)
                    composer.t(false)
                }
            }
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
