/*
 * Draws the body of a clickable surface: it computes a background color, chains the shadow,
 * border, background, clip, click and semantics modifiers, then emits one Box-like layout node
 * that holds the content. Every startReplaceableGroup is matched by an endReplaceableGroup in
 * reverse order, and the node is opened and closed inside these groups. The Compose runtime relies
 * on this balance, so any change must keep the pairs matched. When the changed flags show nothing
 * new and the composer is skipping, the whole body is skipped.
 */
package com.calvalio.droid.shared.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.calvalio.droid.shared.compose.component.accessibilitySemantics

import kotlin.Unit

/**
 * absoluteElevation is used only to tint the surface color through the elevation overlay, while
 * elevation sets the drawn shadow. content is called directly with the composer, inside the layout
 * node.
 */
internal class TransitSurfaceContent(
    private val
    modifier: Modifier,

    private val
    shape: Shape,

    private val
    color: Color,

    private val
    absoluteElevation: Dp,

    private val
    border: BorderStroke?,

    private val
    elevation: Dp,

    private val
    interactionSource: MutableInteractionSource,

    private val
    enabled: Boolean,

    private val
    onClickLabel: String?,

    private val
    role: Role?,

    private val
    onLongClick: (() -> Unit)?,

    private val
    onClick: () -> Unit,

    private val
    accessibilityLabel: String?,

    private val
    clearSemantics: Boolean,

    private val
    content: (Composer, Int) -> Unit
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // If the masked flags equal 2 and the composer can skip, the body is skipped; otherwise
        // everything below runs again.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val modifier1 = modifier.minimumInteractiveComponentSize()
            val shape1 = shape
            val color1 = color
            val elevationOverlay = composer.consume(LocalElevationOverlay)

            // This group wraps the overlay choice, so the branch that calls the overlay and the
            // branch that does not each keep their own slots.
            composer.startReplaceableGroup(659531368)
            // Only the theme's surface color gets the elevation overlay
            val backgroundColor =
                if (color1 == composer.consume(LocalColors).surface && elevationOverlay != null) {
                    elevationOverlay.apply(color1, absoluteElevation, composer, 0x200)
                } else {
                    color1
                }
            composer.endReplaceableGroup()

            // The shadow is added first, with clip off, so it is not cut to the shape. A null
            // border turns into a no-op Modifier. The clip comes after the background, so the
            // clickable's ripple stays inside the shape.
            val modifier2 = modifier1.shadow(elevation, shape1, clip = false)
                .then(
                    border?.let {
                        Modifier.border(it.width, it.brush, shape1)
                    } ?: Modifier
                )
                .background(color = backgroundColor, shape = shape1)
                .clip(shape1)

            // Long-click label and double-click are not supported here, while onLongClick may be
            // null. The accessibility semantics are added after the click handling, using the
            // label, the clear flag and the role.
            val modifier3 = modifier2.combinedClickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    false,
                    0f,
                    0L,
                    composer,
                    0,
                    7
                ),
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onLongClickLabel = null,
                onLongClick = onLongClick,
                onDoubleClick = null,
                onClick = onClick
            ).accessibilitySemantics(accessibilityLabel, clearSemantics, role)

            // Box layout node that propagates its min constraints to the content
            composer.startReplaceableGroup(733328855)
            // With min constraints propagated, content is stretched to at least the minimum
            // interactive size set on the modifier chain.
            val measurePolicy = rememberBoxMeasurePolicy(
                alignment = Alignment.TopStart,
                propagateMinConstraints = true,
                composer = composer
            )
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier3)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the current composition locals are written to the node on
            // every pass.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored in a remembered slot and applied to the node only when it is
            // new or differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized modifier chain to the node before the content's children
            // are composed.
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Passing 0 gives the content no change hints from this caller.
            content(composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Skipping keeps the previously emitted node and modifiers unchanged.
            composer.skipToGroupEnd()
        }
    }
}
