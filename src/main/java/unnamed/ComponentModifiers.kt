package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import sydeto.java.src.Accessibility
import sydeto.java.src.AccessibilityTrait
import sydeto.java.src.Background
import sydeto.java.src.BackgroundShape

/**
 * A component's accessibility as semantics: the label is the content description, the traits mark
 * it a heading or (un)selected, and each action is a custom action that sends its user action
 * through pe. No accessibility leaves the modifier as it is.
 */
fun Modifier.componentAccessibility(accessibility: Accessibility?, pe: Action1<Any?>): Modifier {
    if (accessibility == null) return this
    return semantics {
        if (!accessibility.label.isEmpty()) contentDescription = accessibility.label.value
        accessibility.traits.forEach { trait ->
            when (trait) {
                AccessibilityTrait.Heading -> heading()
                AccessibilityTrait.Selected -> selected = true
                AccessibilityTrait.Unselected -> selected = false
            }
        }
        if (accessibility.actions.isNotEmpty()) {
            Semantics.setCustomActions(this, accessibility.actions.map { action -> CustomActionItem(action.label) { pe(action.action) } })
        }
    }
}

/**
 * A component's background: its shadow, then its colour in its shape (a circle, or a rectangle
 * with the corner radius in dp). With withPadding its padding (dp) follows inside the background.
 */
fun Modifier.componentBackground(background: Background, dark: Boolean, density: Density, withPadding: Boolean): Modifier {
    val shape = if (background.shape == BackgroundShape.Circle) CircleShape else RoundedCornerShape(background.cornerRadius.dp)
    val shadowed = background.shadow?.let { elevationShadow(it.elevation, shape, it.color.asColor(dark)) } ?: this
    val filled = shadowed.background(background.style.backgroundColor.asColor(dark), shape)
    if (!withPadding) return filled
    val padding = background.padding
    return filled.padding(start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp)
}

/** A background colour in a shape, as the theme (dark or light) gives it. */
fun Modifier.themedBackground(color: Color, shape: Shape, dark: Boolean, density: Density): Modifier = background(color, shape)

/** A drop shadow of elevation dp, as components give it; 0 casts none. */
fun Modifier.elevationShadow(elevation: Int): Modifier =
    if (elevation > 0) shadow(elevation.dp, RectangleShape, clip = false) else this
