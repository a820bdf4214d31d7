package com.calvalio.droid.network_preview

import androidx.camera.core.impl.utils.executor.i_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.t
import androidx.compose.material.e2_2
import androidx.compose.material.i2_2
import androidx.compose.material.j2_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.g
import androidx.compose.ui.text.D_2

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.ui.TextButtonComposables
import design.Dimens
import helpers.ComposerHelpers
import shape.CornerShapes
import unit.TextUnits

import sydeto.java.src.NetworkPreview

import kotlin.jvm.internal.Lambda

import functions.ActionCallback
import functions.TwoArgFunction

/**
 * Card body: title, subtitle, then a row of up to two buttons. A null model still composes, with
 * empty texts and no buttons.
 */
internal class NetworkPreviewCardLambda1(
    private val model: NetworkPreview?,
    private val isDarkMode: Boolean,
    private val userPerformedAction: ActionCallback<Any?, Unit>
) : Lambda<Unit>(2), TwoArgFunction<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Skipping is considered only when changed & 0xb is exactly 2. For example, 6 gives 2 and
        // may skip, while 3 gives 3 and always runs.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.R()
                return
            }
        }

        val companion = m_2.a
        val cardPadding = Dimens.cardPadding

        val columnModifier = m0_2.c(androidx.compose.foundation.layout.b_2.w(companion, cardPadding, 0.0f, 2), 1.0f)

        val networkPreview = this.model
        val darkMode = this.isDarkMode
        val actionCallback = this.userPerformedAction

        val composerImpl = composer as n_2
        composerImpl.X(-483455358)
        val columnMeasurePolicy = t.a(k_2.c, androidx.compose.ui.b_2.x, composerImpl)

        composerImpl.X(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val createNode = g.b
        val columnContent = r_2.p(columnModifier)
        // Checked once for the column and reused for the row below.
        val hasUiApplier = composerImpl.a is d_2
        if (!hasUiApplier) {
            o_2.I()
            throw NullPointerException()
        }

        composerImpl.a0()
        // When inserting, a new node is created through createNode; otherwise m0() is called
        // instead.
        if (composerImpl.O) {
            composerImpl.n(createNode)
        } else {
            composerImpl.m0()
        }

        val setMeasurePolicy = g.g
        o_2.V(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = g.f
        o_2.V(composerImpl, columnLocals, setLocals)
        val setKeyHash = g.j
        // The key hash is only written when inserting or when it changed
        if (composerImpl.O || composerImpl.M() != columnKeyHash) {
            ComposerHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }

        ComposerHelpers.applyModifier(0, columnContent, s0_2(composerImpl), composerImpl, 2058660585)

        // Vertical whitespace of cardPadding above the title.
        androidx.compose.foundation.layout.b_2.d(composerImpl, m0_2.d(companion, cardPadding))

        // HEADER

        val title = networkPreview?.title?.let { i_2.C(it) } ?: ""
        val typographyLocal = j2_2.b
        val titleStyle = (composerImpl.l(typographyLocal) as i2_2).d
        // Falls back to Colors.defaultTextColor when the model or title is null. The colour is
        // resolved for darkMode.
        val titleColor = networkPreview?.title?.textColor ?: Colors.defaultTextColor

        // The title forces 16sp text with an 18sp line height instead of the style's size.
        e2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                D_2.a(titleStyle, titleColor.asColor_vNxB06k(darkMode), TextUnits.sp(16), null, null, null, 0L, null, null, 0, TextUnits.sp(18), null, null, 16646140),

                composerImpl,

                0,
                0,
                65534
        )

        androidx.compose.foundation.layout.b_2.d(composerImpl, m0_2.d(companion, Dimens.titleSpacing))  // Vertical whitespace
        // Empty when the model or subtitle is null.
        val subtitle = networkPreview?.subtitle?.let { i_2.C(it) } ?: ""

        val subtitleStyle = (composerImpl.l(typographyLocal) as i2_2).h
        val subtitleColor = networkPreview?.subtitle?.textColor ?: Colors.defaultTextColor

        // Unlike the title, the subtitle passes 0L for size and keeps the style's own size.
        e2_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                D_2.a(subtitleStyle, subtitleColor.asColor_vNxB06k(darkMode), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),

                composerImpl,

                0,
                0,
                65534
        )

        // Spacing
        val sectionSpacing = Dimens.sectionSpacing
        androidx.compose.foundation.layout.b_2.d(composerImpl, m0_2.d(companion, sectionSpacing))
        // Buttons in the row are separated by buttonSpacing.
        val buttonArrangement = k_2.g(Dimens.buttonSpacing)
        composerImpl.X(693286680)
        val rowMeasurePolicy = h0_2.a(buttonArrangement, androidx.compose.ui.b_2.u, composerImpl)

        composerImpl.X(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowContent = r_2.p(companion)
        if (!hasUiApplier) {
            o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(createNode)
        } else {
            composerImpl.m0()
        }

        o_2.V(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        o_2.V(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.M() != rowKeyHash) {
            ComposerHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ComposerHelpers.applyModifier(0, rowContent, s0_2(composerImpl), composerImpl, 2058660585)

        // Main Button
        composerImpl.X(981433114)
        // The main button only needs a model. The open/close pair around it runs even when the
        // model is null, so it stays balanced.
        if (networkPreview != null) {
            val mainButton = networkPreview.mainButton
            val mainShape = CornerShapes.ofPercent(50)
            TextButtonComposables.ActionButton(mainButton, actionCallback, m0_2.b(companion, 0.0f, 40f, 1), mainShape, null,

                    null, null, null, null, null, false, false, 0, composerImpl,
                    384,
                    0,
                    8176
            )
        }
        composerImpl.t(false)

        // Secondary Button
        composerImpl.X(981445424)
        // The secondary button is optional, even when a model is present.
        if (networkPreview?.secondaryButton != null) {
            val secondaryButton = networkPreview.secondaryButton
            val secondaryShape = CornerShapes.ofPercent(50)
            // Uses the same 50 percent corners and 40f size argument as the main button.
            TextButtonComposables.ActionButton(secondaryButton, actionCallback, m0_2.b(companion, 0.0f, 40f, 1), secondaryShape, null,

                    null, null, null, null, null, false, false, 0, composerImpl,
                    384,
                    0,
                    8176
            )
        }
        // Closes the row here, so the trailing spacer below belongs to the column after the
        // buttons.
        ComposerHelpers.endGroups(composerImpl, false, false, true, false)

        composerImpl.t(false)

        // Spacing
        androidx.compose.foundation.layout.b_2.d(composerImpl, m0_2.d(companion, sectionSpacing))

        ComposerHelpers.endGroups(composerImpl, false, true, false, false)
    }
}
