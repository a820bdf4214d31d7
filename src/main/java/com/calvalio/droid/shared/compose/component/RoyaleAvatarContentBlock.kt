/*
 * Renders the royale avatar inside a constraint layout scope: spinning rays, an optional animated
 * crown with optional sparkles, and the emoji text. Each part gets a reference from the scope and
 * is placed through a constraint block kept in the composer's remembered slots. A block is rebuilt
 * only when its inputs change or its slot is still empty. invoke resets the scope and creates the
 * ids in a fixed order before emitting the parts. After the layout content it remembers a
 * RoyaleAvatarStartEndAction and registers it as a side effect, so start, end and the channel are
 * touched only after the composition is applied.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.animation.core.RepeatMode
import androidx.constraintlayout.compose.CompositionSource
import com.calvalio.droid.shared.compose.SpinningRays
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.RoyaleAvatar
import unnamed.AnimationSpecs
import unnamed.Composer
import unnamed.ComposerCompanion
import unnamed.ComposerImpl
import unnamed.CompositionSourceHolder
import unnamed.ConstraintBlock
import unnamed.ConstraintRef
import unnamed.ConstraintScope
import unnamed.CrownRotationBlock
import unnamed.CrownYSpec
import unnamed.Density
import unnamed.EasingCurve
import unnamed.EmojiPositionBlock
import unnamed.FontFamilies
import unnamed.FontWeightValue
import unnamed.MaxLinesConfig
import unnamed.Modifier
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.ReceiveChannelLike
import unnamed.SparkleEffect
import unnamed.SwitchInvoker
import unnamed.TextAlignMode
import unnamed.TextParagraphStyle
import unnamed.TextStyle
import unnamed.UiHelpers
import unnamed.animateFloat
import unnamed.emojiText
import unnamed.rememberInfiniteTransition
import unnamed.sideEffect
import unnamed.withOnClick

class RoyaleAvatarContentBlock(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: CompositionSourceHolder,
    private val scope: ConstraintScope,
    private val channel: ReceiveChannelLike,
    private val start: MutableValue<ConstraintRef?>,
    private val end: MutableValue<ConstraintRef?>,
    private val rayHeight: Int,
    private val royaleAvatar: RoyaleAvatar,
    private val isDarkMode: Boolean,
    private val emojiSize: Int,
    private val emojiLineHeight: Int,
    private val crownToEmojiMargin: Float,
    private val emojiBottomMargin: Float,
    private val density: Density,
    private val shouldAnimate: Boolean,
    private val crownModifier: Modifier,
    private val showSparkles: Boolean,
    private val animationsEnabled: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * The suppression covers the casts of remembered slot values, which come back untyped, to the
     * function types that the constraint, keyframe, layer and side-effect calls take.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing has changed
        if ((changed and 3) == 2) {
            // Skipping needs both the change bits and the composer's skipping flag. For example,
            // changed = 6 gives 6 and 3 = 2, yet the body still runs in full when skipping is
            // false.
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        val source = compositionSource
        // Only an Unknown source is replaced, and any other value is left as it is.
        if (source.source == CompositionSource.Unknown) {
            source.source = CompositionSource.Content
        }
        // reset runs before any id for this pass is created.
        scope.reset()
        val composerImpl = composer as ComposerImpl
        // This group is closed by the end(false) after the emoji text, so every group opened in
        // between must be closed before that point.
        composerImpl.startReplaceGroup(-1930333572)
        val scopeName = scope.helpers().helperScope
        val rayImage = scopeName.createId()
        val emojiId = scopeName.createId()
        val emojiImage = scopeName.createId()
        val rayImageColor = royaleAvatar.spinningRaysColor
        // rememberedValue hands out slots in call order, so this read and each later remember must
        // happen in the same sequence on every pass. The block is rebuilt only when emojiId
        // differs from the last pass or when the slot still holds Empty.
        val rayBlockChanged = composerImpl.changed(emojiId)
        var rayBlock = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (rayBlockChanged || rayBlock === empty) {
            rayBlock = ConstraintBlock(emojiId, 10.toByte())
            composerImpl.updateRememberedValue(rayBlock)
        }
        val modifier = ModifierCompanion
        SpinningRays(
            rayHeight,
            rayImageColor,
            isDarkMode,
            ConstraintScope.constrainAs(modifier, rayImage, rayBlock as (Any?) -> Unit),
            null,
            null,
            null,
            composerImpl,
            0,
            112
        )
        // Without a crown image this branch opens and closes an empty group under its own key, so
        // the group structure stays balanced and the two branches stay distinct.
        val crownImage = royaleAvatar.crownImage
        if (crownImage == null) {
            composerImpl.startReplaceGroup(-1930009283)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1930009282)
            // One infinite transition drives both crown animations below.
            val infiniteAnim = rememberInfiniteTransition("crown animation", composerImpl, 0)
            composerImpl.startReplaceGroup(-62256097)
            val currentDensity = density
            // The non-short-circuit or makes both changed calls run every time, so the slot
            // sequence is the same whatever the first result is.
            val crownYChanged = composerImpl.changed(shouldAnimate) or composerImpl.changed(currentDensity)
            var crownYKeyframes = composerImpl.rememberedValue()
            if (crownYChanged || crownYKeyframes === empty) {
                crownYKeyframes = CrownYSpec(shouldAnimate, currentDensity, 0.toByte())
                composerImpl.updateRememberedValue(crownYKeyframes)
            }
            // Initial and target are both 0f. The moving values come from the keyframes built by
            // CrownYSpec, and each cycle restarts from the beginning.
            val scale = animateFloat(
                infiniteAnim,
                0f,
                0f,
                AnimationSpecs.infiniteRepeatable(
                    animation = AnimationSpecs.keyframes(crownYKeyframes as (Any?) -> Unit),
                    repeatMode = RepeatMode.Restart
                ),
                "crown Y",
                composerImpl,
                29112,
                0
            )
            composerImpl.end(false)
            // With shouldAnimate true, the rotation runs from -10 to 7 over 5000 ms and then back,
            // because the repeat mode is Reverse. With false, both ends are 0, so the value stays
            // at 0.
            val rotationTarget = if (shouldAnimate) -10f else 0f
            val rotationEnd = if (shouldAnimate) 7f else 0f
            val rotation = animateFloat(
                infiniteAnim,
                rotationTarget,
                rotationEnd,
                AnimationSpecs.infiniteRepeatable(
                    animation = AnimationSpecs.tween(5000, easing = EasingCurve.tweenEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                "crown rotation",
                composerImpl,
                28680,
                0
            )
            var crownBlock = composerImpl.rememberedValue()
            // This block has no inputs, so it is built once on the first pass and read back
            // unchanged after that.
            if (crownBlock === empty) {
                crownBlock = SwitchInvoker.CASE_4
                composerImpl.updateRememberedValue(crownBlock)
            }
            val crownConstrained = ConstraintScope.constrainAs(modifier, emojiImage, crownBlock as (Any?) -> Unit)
            // The layer block is rebuilt whenever either animated value differs from the last
            // pass.
            val layerChanged = composerImpl.changed(scale) or composerImpl.changed(rotation)
            var layerBlock = composerImpl.rememberedValue()
            if (layerChanged || layerBlock === empty) {
                layerBlock = CrownRotationBlock(scale, rotation, 8.toByte())
                composerImpl.updateRememberedValue(layerBlock)
            }
            // The modifier chain applies the constraint first, then the layer block through
            // withOnClick, and crownModifier last.
            ImageViewModelCompose(
                crownImage,
                crownConstrained
                    .withOnClick(layerBlock as (Any?) -> Unit)
                    .then(crownModifier),
                null,
                null,
                false,
                null,
                composerImpl,
                0,
                124
            )
            // Sparkles sit inside the crown branch, so they never appear without a crown image,
            // whatever showSparkles says.
            if (showSparkles) {
                composerImpl.startReplaceGroup(-661751587)
                val sparklesEnabled = animationsEnabled
                // This id comes from the scope itself rather than the helper scope, and it is only
                // created when a crown and sparkles are shown.
                val effectId = scope.createId()
                val sparkleChanged = composerImpl.changed(emojiImage)
                var sparkleBlock = composerImpl.rememberedValue()
                if (sparkleChanged || sparkleBlock === empty) {
                    sparkleBlock = ConstraintBlock(emojiImage, 11.toByte())
                    composerImpl.updateRememberedValue(sparkleBlock)
                }
                SparkleEffect.render(
                    sparklesEnabled,
                    ConstraintScope.constrainAs(modifier, effectId, sparkleBlock as (Any?) -> Unit),
                    composerImpl,
                    0
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-661365265)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        }
        val emoji = royaleAvatar.emoji
        val emojiInkCentroid = royaleAvatar.emojiInkCentroid
        val fontWeight = FontWeightValue.DEFAULT
        val fontSize = UiHelpers.packInt(emojiSize)
        val lineHeight = UiHelpers.packInt(emojiLineHeight)
        val paragraphStyle = TextParagraphStyle(0, TextAlignMode.DEFAULT, 0)
        val style = TextStyle(
            0L,
            fontSize,
            fontWeight,
            FontFamilies.SANS_SERIF,
            0L,
            0L,
            0,
            0,
            lineHeight,
            null,
            paragraphStyle,
            15597529
        )
        // The emoji block depends on the avatar, the emojiImage reference and both margins, and a
        // change in any of them rebuilds it.
        val emojiChanged = composerImpl.changed(royaleAvatar) or composerImpl.changed(emojiImage) or
            composerImpl.changed(crownToEmojiMargin) or composerImpl.changed(emojiBottomMargin)
        var emojiBlock = composerImpl.rememberedValue()
        if (emojiChanged || emojiBlock === empty) {
            emojiBlock = EmojiPositionBlock(royaleAvatar, emojiImage, crownToEmojiMargin, emojiBottomMargin)
            composerImpl.updateRememberedValue(emojiBlock)
        }
        emojiText(
            emoji,
            emojiInkCentroid,
            style,
            ConstraintScope.constrainAs(modifier, emojiId, emojiBlock as (Any?) -> Unit),
            MaxLinesConfig(3),
            composerImpl,
            0,
            0
        )
        // Closes the outer group opened before the rays, so the action setup below sits outside
        // it.
        composerImpl.end(false)
        // The action is rebuilt only when the scope or channel instance changes. start and end are
        // not checked, so new holders passed with the same scope and channel keep the old action.
        val actionChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var startEndAction = composerImpl.rememberedValue()
        if (actionChanged || startEndAction === empty) {
            startEndAction = RoyaleAvatarStartEndAction(scope, start, end, channel)
            composerImpl.updateRememberedValue(startEndAction)
        }
        // Publish the new constraint set once the composition is applied
        sideEffect(composerImpl, startEndAction as () -> Unit)
    }
}
