/*
 * Composes floating avatar bubbles inside a BoxScope, one movable group per avatar, while a
 * horizontal cursor walks across them. The body reads the composer's changed bits and either runs
 * or skips to the group end. For each avatar it draws a random size, then restores or creates
 * saved position state keyed by prefix and index. It remembers a derived marble color and a
 * placement callback, then renders the emoji ink with a modifier built from them. The cursor xRef
 * and the spawn width ref are handed to each item's initializer and changed after each item, so
 * avatar order affects what later items receive.
 */
package unnamed

import sydeto.java.src.EmojiInkCentroid
import sydeto.java.src.SimpleAvatar

import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalDensity

import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * Places avatar bubbles row by row, starting a new row once the horizontal bound is passed.
 */
class AvatarRingLayout(
    val startX: Float,
    val endX: Float,
    val spacing: Float,
    val count: Int,
    val avatars: kotlinx.collections.immutable.ImmutableList<*>,
    val maxSize: Float,
    val density: androidx.compose.ui.unit.Density,
    val keyPrefix: Int,
    val color: ColorConstants,
    val isLarge: Boolean,
    val isSelected: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Unpacks the BoxScope, composer and changed bits, and returns Unit on every path to fit the
     * three-argument function type.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val hf = p1 as androidx.compose.foundation.layout.BoxScope
        val oy = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            // When the scope's bits are unset, it ORs in 4 if the composer reports the BoxScope
            // changed and 2 otherwise, so shouldExecute sees the scope's state.
            intValue = intValue or (if ((oy as ComposerImpl).changed(hf)) 4 else 2)
        }
        val z = (intValue and 0x13) != 18
        val i = intValue and 1
        val di = oy as ComposerImpl
        if (di.shouldExecute(i, z)) {
            // The bounds are symmetric around zero. With startX 100 and endX 300, xMax is 100 and
            // xMin is -100, and the wrap pair does the same with spacing in place of startX.
            val xMax = (-startX + endX) / 2.0f
            val xMin = (startX - endX) / 2.0f
            val wrapXMax = (-spacing + endX) / 2.0f
            val wrapXMin = (spacing - endX) / 2.0f

            val xRef = Ref.FloatRef()
            xRef.element = xMax

            val maxSpawnWidthRef = Ref.FloatRef()
            val screenDensity = di.consume(LocalDensity) as ScreenDensity
            // The spawn width starts as count converted to pixels with the current LocalDensity,
            // and it is lowered each time the cursor wraps.
            maxSpawnWidthRef.element = Dimensions.toPx(count.toFloat(), screenDensity)

            avatars.forEachIndexed { index, item ->
                val avatar = item as SimpleAvatar
                val randomVal = Math.random()
                val g = density
                val f4 = maxSize
                // Math.random gives a value in [0, 1), so the size stays below maxSize once
                // converted through density. A fresh value is drawn on every run of this body.
                val randomSize = g.toDp((randomVal * g.toPx(f4)).toFloat())

                // The movable group is keyed by index and closed by endMovableGroup below, so each
                // item's remembered slots follow its index.
                di.startMovableGroup(-1362557107, index)
                val keys = arrayOfNulls<Any>(0)
                val saver = AvatarSavers.positionSaver
                val key = "$keyPrefix-$index"
                val placeable = DeferredAvatarInvoker(avatar, index, xRef, maxSpawnWidthRef, randomSize)
                val keysCopy = keys.copyOf(0)
                val saveStep = SaveStep(saver, 28)
                val restoreStep = RestoreStep(saver, 2)
                // State is saved under "prefix-index", so keyPrefix 3 gives "3-0" for the first
                // avatar. DeferredAvatarInvoker receives the shared refs and randomSize as the
                // initializer.
                val value = SaveableStates.rememberSaved(
                    keysCopy,
                    CompositeSaver(saveStep, restoreStep, 16),
                    key,
                    placeable,
                    di,
                    0,
                    0
                ) as MutableValue<Any?>

                val isInvalidated = di.changed(avatar.backgroundColor) or di.changed(isSelected)
                var remembered = di.rememberedValue()
                val empty = Composer.Empty
                // The marble is rebuilt only on a background color or selection change, or when
                // nothing is remembered yet.
                if (isInvalidated || remembered === empty) {
                    remembered = DerivedStates.derivedStateOf(AvatarMarbleColor(avatar, isSelected))
                    di.updateRememberedValue(remembered)
                }

                val gjaValue = remembered as State<*>
                val avatarEmoji = avatar.emoji
                // FloatingEmoji supplies the label, which is passed on as cachedGradient, and the
                // x and y used below.
                val gradient = (gjaValue.value as ColorConstants).value
                val cachedGradient = (value.value as FloatingEmoji).label
                val shape = PhysicsShapes.defaultShape
                val scale = (value.value as FloatingEmoji).x
                val alpha = (value.value as FloatingEmoji).y

                // x goes into the high 32 bits of one Long and y into the low 32 bits, each as raw
                // float bits.
                val withAnimatedColor = de.apuri.physicslayout.lib.b.b(
                    hf,
                    cachedGradient,
                    shape,
                    (java.lang.Float.floatToRawIntBits(scale).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(alpha).toLong() and 0xFFFFFFFFL)
                )

                // The placement callback is recreated whenever the saved value, the density or any
                // of the four bounds changes.
                val invalid = di.changed(value) or di.changedFloat(xMax) or di.changed(g) or
                    di.changedFloat(xMin) or di.changedFloat(wrapXMax) or di.changedFloat(wrapXMin)

                var onPlaced = di.rememberedValue()
                if (invalid || onPlaced === empty) {
                    val movement = LayoutMovement(xMax, g, xMin, wrapXMax, wrapXMin, value)
                    di.updateRememberedValue(movement)
                    onPlaced = movement
                }

                // The placement callback is chained after the physics modifier, and the result is
                // the modifier given to renderEmojiInk.
                val withOnPlaced = PlacementModifiers.withPlacement(withAnimatedColor, onPlaced as Action1<*>)

                val height = avatar.height
                val emojiInkCentroid: EmojiInkCentroid = avatar.emojiInkCentroid

                AvatarRenderer.renderEmojiInk(
                    avatarEmoji,
                    gradient,
                    withOnPlaced,
                    color,
                    height,
                    0.0f,
                    0L,
                    isLarge,
                    emojiInkCentroid,
                    di,
                    0,
                    224
                )

                di.endMovableGroup()

                // The cursor advances by the random size plus endX. Once it passes xMin, it resets
                // to xMax and the spawn width drops by endX plus maxSize.
                xRef.element = randomSize + endX + xRef.element
                if (xRef.element.compareTo(xMin) > 0) {
                    xRef.element = xMax
                    maxSpawnWidthRef.element -= endX + f4
                }
            }
        } else {
            // When the composer allows a skip, everything up to this group's end is left as it
            // was.
            di.skipToGroupEnd()
        }
        return Unit
    }
}
