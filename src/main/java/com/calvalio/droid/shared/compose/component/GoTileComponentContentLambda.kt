/*
 * Composes the body of a go tile: an optional avatar background box, then a column holding a row
 * with the title and crowdsource indicator, followed by the subtitle. The calculatedCardHeight
 * state links the two parts. The column's r_2.q callback, a remembered GoTileCardHeightLambda,
 * writes a DpValue into it, and this lambda reads it back to decide whether the box is emitted.
 * Each layout node goes through the same emit steps: a keyed X call, a policy, o(), r_2.p, the
 * applier check, a0, n or m0, two o_2.V calls, a key-hash update, its content, and then
 * GroupHelpers.endNode.
 */
package com.calvalio.droid.shared.compose.component

import android.content.Context
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.t
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.M0_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.x_2
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.AvatarBackgroundKt
import com.calvalio.droid.shared.ui.CrowdsourceIndicatorKt
import com.calvalio.droid.shared.ui.CrowdsourceIndicatorState
import com.calvalio.droid.shared.ui.TicketComposables
import com.calvalio.droid.shared.util.SmartStringFormatter
import composition.GroupHelpers
import dimens.Dimens
import sydeto.java.src.GoTileComponent
import sydeto.java.src.SimpleAvatar
import immutable.StableList
import kotlin.jvm.internal.Lambda
import textunit.TextUnits
import unit.DpValue

/**
 * calculatedCardHeight must hold a DpValue, because its value is cast on every invocation. context
 * is used only to format the accessibility label, and isDarkMode only feeds the background colour.
 */
internal class GoTileComponentContentLambda(
    private val calculatedCardHeight: a0_2,
    private val context: Context,
    private val goTileComponent: GoTileComponent,
    private val isDarkMode: Boolean,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.j_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.j_2, changed: Int) {
        // With changed = 2 or 6, masking with 0xb gives 2; if composerImpl.C() is then true, R()
        // is called and nothing is emitted. With changed = 3 the mask gives 3, so the body always
        // composes.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.n_2
            if (composerImpl.C()) {
                composerImpl.R()
                return
            }
        }
        val composerImpl = composer as androidx.compose.runtime.n_2
        composerImpl.X(-1964807776)
        // Any other type in the state makes this cast throw ClassCastException. Only a height
        // strictly above zero runs the background branch, so 0 and negative values skip it.
        val cardHeight = (calculatedCardHeight.value as DpValue).value
        val zero = 0f
        val compare = cardHeight.compareTo(zero)
        // empty is compared by identity with values returned by composerImpl.M(). On a match, a
        // new value is built and stored with j0; otherwise the value from M() is reused.
        val empty = androidx.compose.runtime.i_2.a
        val modifierCompanion = androidx.compose.ui.m_2.a
        // applier is read once and checked against d_2 before each node. Any other type calls
        // o_2.I() and throws NullPointerException, which aborts the rest of the tile.
        val applier = composerImpl.a
        // The avatar background is only drawn once the card height is known.
        if (compare > 0) {
            // The box modifier chains m0_2.c with 1.0f and a semantics block, passing true and
            // GoTileClearSemanticsLambda, whose code calls t.h on the receiver.
            val backgroundModifier = androidx.compose.ui.semantics.n_2.b(
                m0_2.c(modifierCompanion, 1.0f), true,
                GoTileClearSemanticsLambda.INSTANCE
            )
            val component = goTileComponent
            val darkMode = isDarkMode
            composerImpl.X(733328855)
            val boxPolicy = androidx.compose.foundation.layout.n_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
            composerImpl.X(-1323940314)
            // keyHash is read before the node is created, so the later comparison with M() can
            // decide whether GroupHelpers.updateKeyHash has to run.
            val keyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.g.b
            val boxContent = androidx.compose.ui.layout.r_2.p(backgroundModifier)
            if (applier !is androidx.compose.runtime.d_2) {
                androidx.compose.runtime.o_2.I()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.o_2.V(composerImpl, boxPolicy, androidx.compose.ui.node.g.g)
            androidx.compose.runtime.o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
            val setKeyHash = androidx.compose.ui.node.g.j
            if (composerImpl.O || composerImpl.M() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            GroupHelpers.startContent(0, boxContent, s0_2(composerImpl), composerImpl, 2058660585)
            val backgroundAvatars: ArrayList<SimpleAvatar> = component.backgroundAvatars
            composerImpl.X(-197842292)
            // The StableList holder is rebuilt only when composerImpl.f(backgroundAvatars) returns
            // true or the slot matches empty. Otherwise the stored holder is reused and its value
            // is read again.
            val avatarsChanged = composerImpl.f(backgroundAvatars)
            var stableAvatarsState = composerImpl.M()
            if (avatarsChanged || stableAvatarsState === empty) {
                stableAvatarsState = androidx.compose.runtime.o_2.C(GoTileStableAvatarsLambda(component))
                composerImpl.j0(stableAvatarsState)
            }
            val stableAvatars = stableAvatarsState as M0_2
            composerImpl.t(false)
            val avatars = stableAvatars.value as StableList
            val backgroundColor: u_2 = component.backgroundColor.asColor(darkMode)
            // AvatarBackground receives the remembered avatars, the colour from
            // backgroundColor.asColor(isDarkMode) and b_2.e; the remaining numeric arguments are
            // fixed.
            AvatarBackgroundKt.AvatarBackground(
                avatars, null, 0.5f, backgroundColor, 70,
                androidx.compose.ui.b_2.e, 0.0f, 40, 0.0f, 38, composerImpl, 818110848, 322
            )
            // This endNode sits inside the if, so the box is opened and ended only for a positive
            // height, while the column below is emitted on both paths.
            GroupHelpers.endNode(composerImpl, false, true, false, false)
        }
        composerImpl.t(false)
        // A null accessibilityLabelSmartString passes null to accessibilityLabel. Otherwise the
        // string is first formatted with SmartStringFormatter.format using true, true and the
        // context.
        val accessibilityLabelSmartString: SmartString? = goTileComponent.accessibilityLabelSmartString
        val labelModifier = ComponentComposeKt.accessibilityLabel(
            modifierCompanion,
            if (accessibilityLabelSmartString != null) SmartStringFormatter.format(accessibilityLabelSmartString, true, true, context) else null,
            true, null
        )
        // b_2.x receives tilePadding for its first three values and zero for the last; m0_2.c with
        // 1.0f and m0_2.t with b_2.u, false and 2 are chained on top.
        val padding = Dimens.tilePadding
        val paddedModifier = m0_2.t(
            m0_2.c(androidx.compose.foundation.layout.b_2.x(labelModifier, padding, padding, padding, zero), 1.0f),
            androidx.compose.ui.b_2.u, false, 2
        )
        composerImpl.X(-1964768126)
        val cardHeightState = calculatedCardHeight
        // The callback is built only when this slot matches empty. No key is compared, so every
        // later invocation reuses the first GoTileCardHeightLambda and the state it captured.
        var onPlaced = composerImpl.M()
        if (onPlaced === empty) {
            onPlaced = GoTileCardHeightLambda(cardHeightState)
            composerImpl.j0(onPlaced)
        }
        @Suppress("UNCHECKED_CAST")
        val onPlacedCallback = onPlaced as Function1<q_2, Unit>
        composerImpl.t(false)
        // r_2.q receives the height callback, and the result is wrapped in a semantics block with
        // true and the empty GoTileEmptySemanticsLambda.
        val tileModifier = androidx.compose.ui.semantics.n_2.b(
            androidx.compose.ui.layout.r_2.q(paddedModifier, onPlacedCallback),
            true, GoTileEmptySemanticsLambda.INSTANCE
        )
        val arrangement = androidx.compose.foundation.layout.k_2.a
        val columnArrangement = androidx.compose.foundation.layout.k_2.g(Dimens.contentSpacing)
        val columnAlignment = androidx.compose.ui.b_2.x
        val component = goTileComponent
        composerImpl.X(-483455358)
        val columnPolicy = t.a(columnArrangement, columnAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.g.b
        val columnContent = androidx.compose.ui.layout.r_2.p(tileModifier)
        val hasApplier = applier is androidx.compose.runtime.d_2
        if (!hasApplier) {
            androidx.compose.runtime.o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setPolicy = androidx.compose.ui.node.g.g
        androidx.compose.runtime.o_2.V(composerImpl, columnPolicy, setPolicy)
        val setLocalMap = androidx.compose.ui.node.g.f
        androidx.compose.runtime.o_2.V(composerImpl, columnLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.M() != columnKeyHash) {
            GroupHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        GroupHelpers.startContent(0, columnContent, s0_2(composerImpl), composerImpl, 2058660585)
        val rowArrangement = androidx.compose.foundation.layout.k_2.f
        val rowAlignment = androidx.compose.ui.b_2.v
        composerImpl.X(693286680)
        val rowPolicy = h0_2.a(rowArrangement, rowAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.o()
        val rowContent = androidx.compose.ui.layout.r_2.p(modifierCompanion)
        if (!hasApplier) {
            androidx.compose.runtime.o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.o_2.V(composerImpl, rowPolicy, setPolicy)
        androidx.compose.runtime.o_2.V(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.M() != rowKeyHash) {
            GroupHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        GroupHelpers.startContent(0, rowContent, s0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = j0_2.a
        // The title and the indicator both get rowScope.a(modifierCompanion, 0.5f, true), so the
        // two cells receive identical arguments.
        val titleModifier = rowScope.a(modifierCompanion, 0.5f, true)
        val title = component.title
        val typography = j2_2.b
        // The title style starts from field e of the typography read via l(j2_2.b). D_2.a then
        // sets a 24 sp size, a 26 sp line height and x_2.H; the last argument is passed as it
        // stands.
        val titleStyle = (composerImpl.l(typography) as i2_2).e
        val titleFontSize = TextUnits.spOf(24)
        val titleLineHeight = TextUnits.spOf(26)
        TicketComposables.SmartStringText(
            title, titleModifier,
            D_2.a(titleStyle, 0L, titleFontSize, x_2.H, null, null, 0L, null, null, 0, titleLineHeight, null, null, 16646137),
            null, null, null, composerImpl, 8, 56
        )
        val indicatorModifier = rowScope.a(modifierCompanion, 0.5f, true)
        val indicatorAlignment = androidx.compose.ui.b_2.z
        composerImpl.X(-483455358)
        val indicatorPolicy = t.a(androidx.compose.foundation.layout.k_2.c, indicatorAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val indicatorKeyHash = composerImpl.P
        val indicatorLocalMap = composerImpl.o()
        val indicatorContent = androidx.compose.ui.layout.r_2.p(indicatorModifier)
        if (!hasApplier) {
            androidx.compose.runtime.o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.o_2.V(composerImpl, indicatorPolicy, setPolicy)
        androidx.compose.runtime.o_2.V(composerImpl, indicatorLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.M() != indicatorKeyHash) {
            GroupHelpers.updateKeyHash(indicatorKeyHash, composerImpl, indicatorKeyHash, setKeyHash)
        }
        // Unlike the other nodes, this column invokes indicatorContent directly and then calls
        // X(2058660585), instead of going through GroupHelpers.startContent.
        indicatorContent.invoke(s0_2(composerImpl), composerImpl, 0)
        composerImpl.X(2058660585)
        // The indicator state gets the button and the inverse of offline. The action is the no-op
        // GoTileEmptyActionLambda, and the fourth argument is true only when the button's
        // tapAction is non-null.
        CrowdsourceIndicatorKt.CrowdsourceIndicator(
            CrowdsourceIndicatorState(component.crowdsourceIndicatorButton, !component.offline, null),
            GoTileEmptyActionLambda.INSTANCE,
            null, component.crowdsourceIndicatorButton.tapAction != null, false, composerImpl, 24624, 4
        )
        // Two endNode calls in a row end the indicator column and then the row, so the subtitle
        // that follows is emitted in the outer column.
        GroupHelpers.endNode(composerImpl, false, true, false, false)
        GroupHelpers.endNode(composerImpl, false, true, false, false)
        // The subtitle gets a null modifier and a style taken from field h of the same typography,
        // with x_2.w.
        TicketComposables.SmartStringText(
            component.subtitle, null,
            D_2.a((composerImpl.l(typography) as i2_2).h, 0L, 0L, x_2.w, null, null, 0L, null, null, 0, 0L, null, null, 16777211),
            null, null, null, composerImpl, 8, 58
        )
        // This final endNode matches the outer column; the box, when emitted, was already ended
        // inside its branch.
        GroupHelpers.endNode(composerImpl, false, true, false, false)
    }
}
