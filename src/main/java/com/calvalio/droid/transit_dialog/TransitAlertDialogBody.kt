/*
 * Lays out the inside of the dialog as a column: an uppercased title, then the message, then a
 * spacing element, then the buttons. Title and message are each drawn only when their model field
 * is non-null, in the text color resolved for the captured dark-mode flag. The button area depends
 * on the model's action count: two or fewer use TwoActionsOrLessLayout, more use
 * MultiplesActionsLayout. Both layouts get the same actions, cancel action, callback and button
 * color.
 */
package com.calvalio.droid.transit_dialog

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.t
import androidx.compose.material.e2_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.x_2
import b0.c_2
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.model.cpp.DialogAction
import com.calvalio.droid.shared.model.cpp.UserAction
import java.util.Locale
import kotlin.jvm.internal.Lambda
import v6.a_2

internal class TransitAlertDialogBody(
    private val alertModel: Dialog,
    private val actions: List<DialogAction>,
    private val cancelDialogAction: DialogAction?,
    private val isDarkMode: Boolean,
    private val userPerformedAction: (UserAction?) -> Unit,
    private val dialogTextButtonColor: Colors,
    private val dialogTextColor: Colors,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.R()
                return
            }
        }
        val modifierCompanion = m_2.a
        val fillWidth = m0_2.c(modifierCompanion, 1.0f)
        val topPadding = a_2.h
        // topPadding is reused below for the title and the message, so changing it moves the
        // column's own inset and both text blocks together.
        val columnModifier = b_2.y(fillWidth, 0.0f, topPadding, 0.0f, a_2.i, 5)
        val verticalArrangement = k_2.e
        val horizontalAlignment = androidx.compose.ui.b_2.x
        val composerImpl = composer as n_2

        // Column layout
        composerImpl.X(-483455358)
        val measurePolicy = t.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.g.b
        val content = r_2.p(columnModifier)
        // If composerImpl.a is not a d_2, o_2.I() runs and a NullPointerException is thrown, so
        // nothing in the column is emitted.
        if (composerImpl.a !is d_2) {
            o_2.I()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        o_2.V(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        o_2.V(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
            B.n_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        B.n_2.x(0, content, s0_2(composerImpl), composerImpl, 2058660585)

        // Title
        val title = alertModel.title
        // X(-1094615951) and t(false) run whether or not a title exists, so this pair is executed
        // on every pass.
        composerImpl.X(-1094615951)
        if (title != null) {
            // Locale.ROOT makes the uppercasing independent of the device locale: "title" always
            // becomes "TITLE", even where the default locale maps i to a dotted capital.
            val uppercaseTitle = title.uppercase(Locale.ROOT)
            val horizontalPadding = a_2.e
            val titleModifier = b_2.y(modifierCompanion, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
            val baseStyle = D_2(0L, 0L, null, null, null, null, 0L, null, null, 16777215)
            val fontSize = c_2.w(18)
            val lineHeight = c_2.w(22)
            // The title style sets size 18, line height 22 and weight x_2.H over the all-default
            // base and leaves the style's color slot at 0L. The resolved dialogTextColor goes to
            // e2_2.b as its own argument.
            val titleStyle = D_2.a(
                baseStyle, 0L, fontSize, x_2.H, null, null, 0L, null, null, 0, lineHeight, null, null, 16646137
            )
            e2_2.b(
                uppercaseTitle, titleModifier, dialogTextColor.asColor(isDarkMode), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528
            )
        }
        composerImpl.t(false)

        // Message
        composerImpl.X(-1094596631)
        // Same pattern as the title: the group calls run on every pass, but the text is drawn only
        // when body is non-null. The body is not uppercased, and its style uses size 16 and line
        // height 18 with no weight set.
        val dialogBodyTitle = alertModel.body
        if (dialogBodyTitle != null) {
            val horizontalPadding = a_2.e
            val bodyModifier = b_2.y(modifierCompanion, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8)
            val bodyStyle = D_2.a(
                D_2(0L, 0L, null, null, null, null, 0L, null, null, 16777215), 0L, c_2.w(16), null, null, null,
                0L, null, null, 0, c_2.w(18), null, null, 16646141
            )
            e2_2.b(
                dialogBodyTitle, bodyModifier, dialogTextColor.asColor(isDarkMode), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528
            )
        }
        composerImpl.t(false)

        // Emitted after the message and before the buttons, so it separates the text from the
        // button area in the column's order.
        b_2.d(composerImpl, b_2.y(modifierCompanion, 0.0f, a_2.g, 0.0f, 0.0f, 13))

        // Buttons
        if (alertModel.actions.size <= 2) {
            composerImpl.X(427758277)
            TwoActionsOrLessLayout(
                androidx.camera.core.c_2.S(actions),
                cancelDialogAction,
                isDarkMode,
                userPerformedAction,
                dialogTextButtonColor,
                null,
                composerImpl,
                0,
                32,
            )
            composerImpl.t(false)
        } else {
            composerImpl.X(428179846)
            MultiplesActionsLayout(
                androidx.camera.core.c_2.S(actions),
                cancelDialogAction,
                isDarkMode,
                userPerformedAction,
                dialogTextButtonColor,
                null,
                composerImpl,
                0,
                32,
            )
            composerImpl.t(false)
        }
        // Called once after all children; title, message, spacing and buttons are all emitted
        // between the column setup above and this call.
        B.n_2.A(composerImpl, false, true, false, false)
    }
}
