/*
 * Lays out a preview card as a full-width column: a top spacer, a title and a subtitle with their
 * letter case applied and colors resolved for dark mode, a row of one or two rounded action
 * buttons, and a bottom spacer. The column and the row go through the same node setup: the measure
 * policy, the local map, the key hash and the modifier are written on a node that is either
 * created or reused. Both buttons send their non-null actions to the captured userPerformedAction
 * callback.
 */
package com.calvalio.droid.network_preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.e2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.d
import androidx.compose.ui.text.D_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ActionButton
import dimens.Dimens

import sydeto.java.src.NetworkPreview

import kotlin.jvm.internal.Lambda

import unnamed.ColumnPolicies
import unnamed.ComposeKeys
import unnamed.ComposeNodeHelpers
import unnamed.ComposeNodeUpdater
import unnamed.RowLayoutDefaults
import unnamed.applyLetterCase

/**
 * Holds the model, the dark-mode flag and the action callback, so the card content can run later
 * with only a composer and a changed value.
 */
internal class NetworkPreviewCardLambda1(
    private val model: NetworkPreview?,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction) -> Unit
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // The early return is only possible when the masked bits equal 2: changed = 2 gives 2 and
        // 0xb = 2, so C() is checked, while changed = 3 gives 3 and skips this branch.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.R()
                return
            }
        }

        val companion = Modifier
        val cardPadding = Dimens.cardPadding

        // The horizontal inset is Dimens.cardPadding on both sides, and the column takes the full
        // width left after it.
        val columnModifier = companion.padding(horizontal = cardPadding).fillMaxWidth(1.0f)

        val networkPreview = this.model
        val darkMode = this.isDarkMode
        val actionCallback = this.userPerformedAction

        val composerImpl = composer as n_2
        composerImpl.X(-483455358)
        // Children stack from the top and align to the start edge.
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)

        composerImpl.X(-1323940314)
        // The hash and the local map are read before the node exists so that they can be written
        // onto it afterwards.
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentLocalMap()
        val createNode = d.b1
        val columnContent = materializeModifier(composerImpl, columnModifier)

        composerImpl.startReusableNode()
        // When inserting, a new node is created through createNode; otherwise useNode() is called
        // instead.
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }

        val setMeasurePolicy = ComposeKeys.setMeasurePolicy
        // The policy and the locals are set on every pass, whether the node was just created or
        // reused.
        ComposeNodeUpdater.setNodeValue(composerImpl, setMeasurePolicy, columnMeasurePolicy)
        val setLocals = ComposeKeys.setLocalMap
        ComposeNodeUpdater.setNodeValue(composerImpl, setLocals, columnLocals)
        val setKeyHash = ComposeKeys.setCompositeKeyHash
        // The key hash is only written when inserting or when it changed
        ComposeNodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl)

        ComposeNodeUpdater.setNodeValue(composerImpl, ComposeKeys.setModifier, columnContent)
        composerImpl.X(2058660585)

        // The top gap reuses cardPadding, so it matches the horizontal inset.
        Spacer(companion.height(cardPadding))

        // HEADER

        val title = networkPreview?.title?.let { applyLetterCase(it.text, it.letterCase) } ?: ""
        val titleStyle = MaterialTheme.typography.h4
        // Falls back to Colors.defaultText when the model, its title or the title color is null,
        // and the color is then resolved with darkMode.
        val titleColor = networkPreview?.title?.textColor ?: Colors.defaultText

        // The title passes the h4 style together with its resolved color and the fixed values
        // 16.sp and 18.sp; the subtitle below passes only its color on top of subtitle2.
        e2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                D_2.a(titleStyle, titleColor.asColorValue(darkMode), 16.sp, null, null, null, 0L, null, null, 0, 18.sp, null, null, 16646140),

                composerImpl,

                0,
                0,
                65534
        )

        Spacer(companion.height(Dimens.titleSpacing))  // Vertical whitespace
        // Becomes an empty string when the model or its subtitle is null, so the text call still
        // runs.
        val subtitle = networkPreview?.subtitle?.let { applyLetterCase(it.text, it.letterCase) } ?: ""

        val subtitleStyle = MaterialTheme.typography.subtitle2
        val subtitleColor = networkPreview?.subtitle?.textColor ?: Colors.defaultText

        e2_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                D_2.a(subtitleStyle, subtitleColor.asColorValue(darkMode), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),

                composerImpl,

                0,
                0,
                65534
        )

        // Spacing
        val sectionSpacing = Dimens.sectionSpacing
        Spacer(companion.height(sectionSpacing))
        // Adjacent buttons are separated horizontally by Dimens.buttonSpacing.
        val buttonArrangement = Arrangement.spacedBy(Dimens.buttonSpacing)
        composerImpl.X(693286680)
        val rowMeasurePolicy = RowLayoutDefaults.rowMeasurePolicy(buttonArrangement, Alignment.Top, composerImpl, 0)

        composerImpl.X(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentLocalMap()
        // The row gets the bare Modifier, with no padding of its own.
        val rowContent = materializeModifier(composerImpl, companion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(createNode)
        } else {
            composerImpl.useNode()
        }

        ComposeNodeUpdater.setNodeValue(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        ComposeNodeUpdater.setNodeValue(composerImpl, setLocals, rowLocals)
        ComposeNodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl)
        ComposeNodeUpdater.setNodeValue(composerImpl, ComposeKeys.setModifier, rowContent)
        composerImpl.X(2058660585)

        // Main Button
        composerImpl.X(981433114)
        // With a null model no main button is emitted, and the row stays empty.
        if (networkPreview != null) {
            val mainButton = networkPreview.mainButton
            val mainShape = RoundedCornerShape(50)
            // Null actions are dropped and non-null ones go to userPerformedAction; the 50 percent
            // corners give a pill shape with at least 40 dp of height.
            ActionButton(mainButton, MaterialTheme.typography.button, { action -> action?.let(actionCallback) }, mainShape, null,
                    companion.heightIn(min = 40.dp)
            )
        }
        composerImpl.t(false)

        // Secondary Button
        composerImpl.X(981445424)
        // The secondary button appears only when the model supplies one.
        if (networkPreview?.secondaryButton != null) {
            val secondaryButton = networkPreview.secondaryButton
            val secondaryShape = RoundedCornerShape(50)
            // Uses the same 50 percent corners and 40 dp minimum height as the main button.
            ActionButton(secondaryButton, MaterialTheme.typography.button, { action -> action?.let(actionCallback) }, secondaryShape, null,
                    companion.heightIn(min = 40.dp)
            )
        }
        composerImpl.t(false)
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)

        // The bottom spacer after this uses sectionSpacing, the same gap as between the subtitle
        // and the buttons.
        composerImpl.t(false)

        // Spacing
        Spacer(companion.height(sectionSpacing))

        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
}
