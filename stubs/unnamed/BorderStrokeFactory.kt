// Stand-in for the obfuscated Compose holder that lowered Java reads under the name BorderStrokeFactory:
// the animation type converters (VectorConverter of Int, Float, Dp and the geometry types), whose
// visibility thresholds TransitionDefaults keys by them, and the graphicsLayer and
// onGloballyPositioned / onPlaced modifiers. The geometry converters keep the value as it is, since
// nothing is animated; the modifiers keep their blocks, which run only when something is laid out.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.unit.Dp

open class BorderStrokeFactory {
    companion object {
        @JvmField
        val floatConverter: TwoWayConverter<Float, AnimationVector1D> =
            TwoWayConverter({ AnimationVector1D(it) }, { it.value })

        @JvmField
        val intConverter: TwoWayConverter<Int, AnimationVector1D> =
            TwoWayConverter({ AnimationVector1D(it.toFloat()) }, { it.value.toInt() })

        @JvmField
        val dpConverter: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter

        @JvmField
        val j: TwoWayConverter<Dp, AnimationVector1D> = dpConverter

        @JvmField
        val intSizeConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        @JvmField
        val intOffsetConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        @JvmField
        val rectConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        @JvmField
        val sizeConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        @JvmField
        val offsetConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        @JvmField
        val dpOffsetConverter: TwoWayConverter<Any?, Any?> = TwoWayConverter({ it }, { it })

        /** Modifier.graphicsLayer(block). */
        @JvmStatic
        fun graphicsLayer(modifier: Modifier3, block: Function1<*, *>): Modifier3 =
            GraphicsModifiers.graphicsLayer(modifier, block)

        @JvmStatic
        fun withLayer(modifier: Modifier3, block: Function1<*, *>): Modifier3 = graphicsLayer(modifier, block)

        /**
         * Modifier.graphicsLayer(block) as the onboarding privacy prompt names it: its text column and continue button
         * take a layer whose block reads the splash animations (CallbackLambda kinds 25 and 26), as the splash's own
         * images do.
         */
        @JvmStatic
        fun withInteraction(modifier: Modifier3, block: Function1<*, *>): Modifier3 = graphicsLayer(modifier, block)

        /** Modifier.onGloballyPositioned(onPositioned). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onGloballyPositioned(modifier: Modifier3, onPositioned: Function1<*, *>): Modifier3 =
            modifier.then(OnGloballyPositionedModifier { (onPositioned as (LayoutCoordinates) -> Any?).invoke(it) })

        /** Modifier.onPlaced(onPlaced): told, like onGloballyPositioned, once the node is placed. */
        @JvmStatic
        fun onPlaced(modifier: Modifier3, onPlaced: Function1<*, *>): Modifier3 = onGloballyPositioned(modifier, onPlaced)

        /** BorderStroke(width.dp, color), the colour given as a packed Color value. */
        @JvmStatic
        fun stroke(color: Long, width: Float): androidx.compose.foundation.BorderStroke =
            androidx.compose.foundation.BorderStroke(Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))
    }
}
