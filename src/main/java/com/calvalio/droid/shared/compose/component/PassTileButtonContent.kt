/*
 * Emits one tile as two nested layout nodes, labelled Box and Column in the code. The outer node
 * carries a modifier built from Spacing values with its semantics cleared, holds an optional logo,
 * and contains the inner node with the balance label and the subtitle. Both nodes go through the
 * same composer steps in the same order: groups, reusable node, create or reuse, measure policy,
 * composition locals, key hash, then content. Every start call is closed by a matching end call in
 * reverse order.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.calvalio.droid.shared.compose.LabelText
import com.calvalio.droid.shared.ui.ImageIcon
import com.calvalio.droid.shared.ui.TicketSubtitleText
import dimens.Spacing
import sydeto.java.src.PassTileButtonComponent

class PassTileButtonContent(
    private val component: PassTileButtonComponent,
    private val isDarkMode: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Work is skipped only when changed masked with 0b1011 equals 0b0010 and composer.skipping
        // is true. For example, changed = 0b0010 with skipping true goes to skipToGroupEnd, while
        // changed = 0 always re-emits the whole tile.
        if (changed.and(0b1011) != 0b0010 || !composer.skipping) {
            val modifier = Modifier
            val padding = Spacing.tilePadding
            // clearAndSetSemantics with ClearSemanticsLambda sets no properties and clears those
            // of the logo and texts inside. As a result, the tile exposes no semantics from its
            // own content.
            val tileModifier = androidx.compose.foundation.layout.b_2.x(
                androidx.compose.foundation.layout.m0_2.c(
                    androidx.compose.foundation.layout.b_2.p(modifier, IntrinsicSize.Max),
                    1.0f
                ),
                padding,
                Spacing.tileTopPadding,
                padding,
                padding
            ).clearAndSetSemantics(ClearSemanticsLambda)

            // Box layout node
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.g.b
            val boxContent = androidx.compose.ui.layout.r_2.p(tileModifier)
            // This result is computed once and reused for the Column node. When the applier is not
            // an Applier, o_2.I() runs and a NullPointerException is thrown before any node is
            // started.
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                o_2.I()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition the node is created from nodeFactory; on later passes the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.g
            o_2.V(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g.f
            o_2.V(composer, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g.j
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash causes no apply on recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            boxContent.invoke(s0_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val boxScope = androidx.compose.foundation.layout.q_2.a
            val logo = component.logo
            // This group is opened and closed whether or not logo is null, so the group structure
            // around the Column stays the same when the logo appears or disappears.
            composer.startReplaceableGroup(2083903419)
            if (logo != null) {
                ImageIcon(
                    logo,
                    boxScope.a(modifier, androidx.compose.ui.b_2.c),
                    null,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    60
                )
            }
            composer.endReplaceableGroup()

            // Column layout node
            val columnModifier = boxScope.a(modifier, androidx.compose.ui.b_2.g)
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.t.a(
                androidx.compose.foundation.layout.k_2.c,
                androidx.compose.ui.b_2.x,
                composer
            )
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = androidx.compose.ui.layout.r_2.p(columnModifier)
            // This repeats the Box's applier check, using the stored result.
            if (!hasValidApplier) {
                o_2.I()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            o_2.V(composer, columnMeasurePolicy, setMeasurePolicy)
            o_2.V(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            columnContent.invoke(s0_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val balance = component.balance
            val localTypography = j2_2.b
            // The balance and subtitle read their styles from the same typography value consumed
            // from localTypography, using fields b and j respectively.
            LabelText(
                balance,
                (composer.consume(localTypography) as i2_2).b,
                isDarkMode,
                null,
                0,
                0,
                false,
                null,
                null,
                composer,
                0,
                504
            )
            TicketSubtitleText(
                component.subtitle,
                androidx.compose.foundation.layout.b_2.y(
                    modifier,
                    0.0f,
                    Spacing.subtitleTopPadding,
                    0.0f,
                    0.0f,
                    13
                ),
                (composer.consume(localTypography) as i2_2).j,
                null,
                null,
                null,
                composer,
                56,
                56
            )

            // These four calls close the Column's content group, its node and the two groups
            // opened before it. The next four do the same for the Box, matching the reverse of the
            // opening order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return
        }
        // When skipping, the composer keeps the output emitted on the last pass.
        composer.skipToGroupEnd()
    }
}
