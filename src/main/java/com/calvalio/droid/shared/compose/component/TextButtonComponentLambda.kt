/*
 * Composes the body of a text button. From the TextButtonComponent it derives the border,
 * background colour, corner shape, alignment and an alignment-dependent extra padding, then hands
 * them to AppThemeIconButton with a click handler and an inner content block. The click handler is
 * kept through M() and j0(), and is rebuilt only when f reports a change for the action callback
 * or the component, or when M() returns Composer.Empty. The extra padding is computed once and
 * used twice: as a horizontal offset on the outer modifier, and inside
 * TextButtonInnerContentLambda as added padding that also decides whether the label gets
 * ButtonFillWidthModifier.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.value
import com.calvalio.droid.shared.compose.AppThemeIconButton
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextAlignment
import sydeto.java.src.TextButtonComponent
import unnamed.TransitTypography

internal class TextButtonComponentLambda(
    private val component: TextButtonComponent,
    private val isDarkMode: Boolean,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val userPerformedAction: (UserAction) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Masking flags with 0b1011: 0b0010 lets C() decide whether to take the R() branch, while
        // any other masked value always composes.
        if ((flags and 0b1011) != 0b0010 || !(composer as ComposerImpl).C()) {
            val borderWidth = 1f
            // A missing borderColor makes strokeColor null, and then border below is null as well.
            val strokeColor = component.borderColor?.asColorValue(isDarkMode)
            val border = if (strokeColor != null) {
                // The border is always 1 dp wide, and the colour value is converted with toULong
                // before it is wrapped in Color.
                BorderStroke(Dp(borderWidth), Color(strokeColor.toULong()))
            } else {
                null
            }
            // The left and right values act as the start and end sides, and they are passed on
            // unchanged to the inner content.
            val startPadding = component.contentPadding.left
            val endPadding = component.contentPadding.right
            val contentAlignment = component.textStyle.alignment
            // toInt truncates, so a size of 15.5 becomes 15, and 15 / 2 in the branches below is 7
            // through integer division.
            val fontSize = TransitTypography.textStyle(component.textStyle.transitTextStyle).fontSize.value.toInt()
            // Half the font size is added on the aligned side when it has no padding
            val extraPadding = when (contentAlignment) {
                // Example: with fontSize 15, a startPadding of 0 gives 7f, and a startPadding of 4
                // gives 0f.
                TextAlignment.Left -> {
                    if (startPadding == 0) (fontSize / 2).toFloat() else 0f
                }

                TextAlignment.Right -> {
                    if (endPadding == 0) (fontSize / 2).toFloat() else 0f
                }

                // Center always gives 0f, which leads TextButtonInnerContentLambda to apply
                // ButtonFillWidthModifier.
                TextAlignment.Center -> 0f
            }
            // Both values are null when accessibility is null. The label is checked for emptiness
            // again in the inner content.
            val accessibilityLabel = component.accessibility?.label?.value
            val accessibilityHint = component.accessibility?.hint
            // Both this colour and the border colour are resolved through asColorValue using the
            // same isDarkMode flag.
            val backgroundColor = component.backgroundStyle.backgroundColor.asColorValue(isDarkMode)
            val cornerRadius = component.cornerRadius
            val shape = RoundedCornerShape(cornerRadius)
            // Uses the same alignment as contentAlignment, mapped to a horizontal Alignment that
            // wrapContentWidth needs.
            val horizontalAlignment = when (component.textStyle.alignment) {
                TextAlignment.Left -> Alignment.Start
                TextAlignment.Right -> Alignment.End
                TextAlignment.Center -> Alignment.CenterHorizontally
            }
            // This local shadows the field, so the chain starts from this.modifier and uses the
            // constructor's contentPadding, not component.contentPadding. With extraPadding 7, the
            // offset is -7 dp for Left, +7 dp for Right, and 0 for Center.
            val modifier =
                this.modifier.wrapContentWidth(horizontalAlignment)
                    .padding(this.contentPadding)
                    .offset(x = Dp(if (component.textStyle.alignment == TextAlignment.Left) -extraPadding else extraPadding))
            // The elevation is converted to Float before it is passed to AppThemeIconButton.
            val shadowElevation = component.shadowElevation.toFloat()
            (composer as ComposerImpl).X(1737582692)
            // Kotlin's Boolean or does not short-circuit, so f runs for both values on every pass,
            // even when the first call returns true.
            val changedInvalidate =
                (composer.f(userPerformedAction) or composer.f(component))
            var it = composer.M()
            // A new TextButtonClickLambda is built and passed to j0 only on a reported change or
            // when M() returns Composer.Empty. Otherwise the value M() returned is reused as is.
            if (changedInvalidate || it == Composer.Empty) {
                it = TextButtonClickLambda(userPerformedAction, component)
                composer.j0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val clickLambda = it as () -> Unit
            composer.t(false)
            // The inner block gets the same extraPadding and side paddings that shaped the offset
            // above, so the offset and the inner padding stay in step.
            AppThemeIconButton(
                clickLambda,
                modifier,
                accessibilityLabel,
                false,
                accessibilityHint,
                androidx.compose.ui.semantics.h_2(0),
                false,
                shape,
                backgroundColor,
                0L,
                border,
                shadowElevation,
                null,
                null,
                androidx.compose.runtime.internal.g.b(
                    composer,
                    -1464254867,
                    TextButtonInnerContentLambda(extraPadding, component, startPadding, endPadding, isDarkMode)
                ),
                composer,
                3072,
                24576,
                12864
            )
        } else {
            (composer as ComposerImpl).R()
        }
    }
}
