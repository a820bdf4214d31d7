/*
 * Shows boarding-location details in a bottom sheet built with Compose. render casts the untyped
 * state and hands it to ComposeView. ComposeView builds a column on a rounded, styled background:
 * a row of cars, a title, a body, a dismiss button, a negative button and a bottom spacer. A
 * launched effect, keyed on the theme, recolours the sheet from details.backgroundColor. Both
 * buttons send their actions through the fragment's dispatcher. Each pass registers a
 * ComposeViewRestarter so the composer can re-run the group with the same arguments.
 */
package com.calvalio.droid.boarding_locations_details

import androidx.compose.ui.node.d
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.shared.model.cpp.BoardingLocationCar
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.ButtonComposeKt
import com.calvalio.droid.shared.ui.SmartStringComposeKt
import com.calvalio.droid.trip_details.ui.CarsViewType
import sydeto.java.src.Background
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.BackgroundStyle
import sydeto.java.src.BoardingLocationsDetails
import sydeto.java.src.TextButton
import unnamed.AlignElement
import unnamed.Arrangements
import unnamed.BoardingLocationsDetailsViewModel
import unnamed.CarsComposables
import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import unnamed.ComposeContext
import unnamed.ComposeContextImpl
import unnamed.ComposeSentinels
import unnamed.ComposeViewRestarter
import unnamed.CornerShapes
import unnamed.EffectUtils
import unnamed.EmptyModifier
import unnamed.InsetModifiers
import unnamed.LayoutUtils
import unnamed.NodeKeyHelper
import unnamed.NodeUpdater
import unnamed.RowPolicies
import unnamed.ScreenDensity
import unnamed.SharedUtils
import unnamed.SizeModifiers
import unnamed.Spacers
import unnamed.ThemeState
import unnamed.TransitTypography
import unnamed.UiLocals
import unnamed.UserActionDispatcher

class BoardingLocationsDetailsBottomSheet :
    ViperBottomSheetFragment(BoardingLocationsDetailsViewModel::class.java) {

    /**
     * Everything is built inside one restart group. The body runs only when shouldExecute allows
     * it; otherwise the earlier output is kept through skipToGroupEnd.
     */
    fun ComposeView(details: BoardingLocationsDetails?, composer: ComposeContext, changed: Int) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(-1258889789)
        // dirty adds 4 when details changed (2 if not) and 32 when the sheet changed (16 if not),
        // then ORs in the caller's bits. For example, new details on the same sheet with changed 0
        // gives 4 or 16 = 20.
        val dirty = (if (composerImpl.changed(details)) 4 else 2) or changed or
            (if (composerImpl.changed(this)) 32 else 16)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // A null state closes the restart group at once and registers a restarter with flag 0,
            // so nothing is drawn until a later pass brings details. Both returns skip the
            // end-of-group code at the bottom.
            if (details == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = ComposeViewRestarter(this, details, changed, 0.toByte())
                    return
                }
                return
            }
            val isDarkTheme = ThemeState.isDarkTheme(composerImpl)
            // The effect is recreated when the details, the sheet or the theme change
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                composerImpl.changedFlag(isDarkTheme)
            // The effect block is cached in the composer's remembered slot. It is rebuilt only
            // when invalid is true, or when the slot still holds the EMPTY sentinel on the first
            // composition.
            var effect = composerImpl.rememberedValue()
            if (invalid || effect === ComposeSentinels.EMPTY) {
                val block: suspend Any.() -> Unit = {
                    updateSheetBackground(details.backgroundColor, isDarkTheme)
                }
                effect = block
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            EffectUtils.launchedEffect(composerImpl, effect as suspend Any.() -> Unit, isDarkTheme)
            val columnAlignment = ComposeConstants.columnAlignment
            val modifier = EmptyModifier.INSTANCE
            val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
            val style = BackgroundStyle(details.backgroundColor, BackgroundEffect.Glow_GlowGloss)
            val topShape = CornerShapes.topRounded(32.0f, 32.0f, 12)
            // The background modifier reads the current screen density from UiLocals and takes
            // topShape, so the sheet's top edge follows that shape.
            val sheetModifier = SharedUtils.styledBackground(
                fullWidth,
                style,
                composerImpl.consume(UiLocals.density) as ScreenDensity,
                isDarkTheme,
                topShape
            )

            // Column node
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, columnAlignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentLocalMap()
            val columnModifier = LayoutUtils.materialize(composerImpl, sheetModifier)
            // On first composition (inserting), a node is created from nodeFactory; afterwards the
            // existing node is reused. The setters below apply the measure policy, locals, key
            // hash and modifier to whichever node is current. This column stays open until the
            // final end(true).
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeFactory = d.b1
            if (inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeConstants.setMeasurePolicy
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocalMap = ComposeConstants.setLocalMap
            NodeUpdater.set(composerImpl, setLocalMap, localMap)
            val setKeyHash = ComposeConstants.setCompositeKeyHash
            NodeUpdater.set(composerImpl, setKeyHash, keyHash)
            NodeUpdater.reconcile(composerImpl)
            val setModifier = ComposeConstants.setModifier
            NodeUpdater.set(composerImpl, setModifier, columnModifier)

            // Row node holding the cars
            val rowModifier = LayoutUtils.paddingDefaults(modifier, 24.0f, 24.0f, 24.0f, 0.0f, 8)
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, ComposeConstants.rowAlignment, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentLocalMap()
            val materializedRow = LayoutUtils.materialize(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap)
            NodeKeyHelper.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, materializedRow)
            // The cars list is copied into an array for CarsView, which draws it in the Detail
            // variant inside the row.
            CarsComposables.CarsView(
                details.cars.toTypedArray<BoardingLocationCar>(),
                34,
                CarsViewType.Detail,
                EffectUtils.carsViewDefaults(),
                composerImpl,
                432
            )
            // Closes the row node, so the texts and buttons that follow become children of the
            // column, not of the row.
            composerImpl.end(true)

            val titleModifier = LayoutUtils.padding(modifier, 24.0f, 20.0f, 24.0f, 8.0f)
            val title: SmartString = details.title
            val textStyles = TransitTypography.styles
            SmartStringComposeKt.SmartStringText(
                title, titleModifier, textStyles.headline, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040
            )
            val bodyModifier = LayoutUtils.padding(modifier, 24.0f, 0.0f, 24.0f, 24.0f)
            SmartStringComposeKt.SmartStringText(
                details.body, bodyModifier, textStyles.body, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040
            )

            val dismissButton: TextButton = details.dismissButton
            val dismissSize = SizeModifiers.height(
                LayoutUtils.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0f), 24.0f, 0.0f, 2),
                56.0f
            )
            val buttonAlignment = ComposeConstants.buttonAlignment
            val dismissModifier = dismissSize.then(AlignElement(buttonAlignment))
            val background: Background? = details.dismissButton.background
            // When the dismiss button has no background, the corner radius falls back to 12. The
            // negative button below uses the same fallback.
            val dismissShape = CornerShapes.rounded(background?.cornerRadius ?: 12.0f)
            // Both buttons share the fragment's dispatcher, so each tap is routed as a user
            // action, not handled here.
            val actionDispatcher: UserActionDispatcher = this.dispatcher
            ButtonComposeKt.ActionButton(
                dismissButton, isDarkTheme, actionDispatcher, dismissModifier, null, null, null, dismissShape,
                null, null, false, null, false, null, 0, composerImpl, 0, 0, 32624
            )
            // An 8-unit gap separates the two buttons.
            Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0f))

            val negativeButton: TextButton = details.negativeButton
            // Unlike the dismiss button's fixed height of 56, the negative button is constrained
            // through heightIn with 0 and 48. It shares the same width, side padding and
            // alignment.
            val negativeModifier = SizeModifiers.heightIn(
                LayoutUtils.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0f), 24.0f, 0.0f, 2),
                0.0f,
                48.0f,
                1
            ).then(AlignElement(buttonAlignment))
            val negativeBackground: Background? = details.negativeButton.background
            ButtonComposeKt.ActionButton(
                negativeButton, isDarkTheme, actionDispatcher, negativeModifier, null, null, null,
                CornerShapes.rounded(negativeBackground?.cornerRadius ?: 12.0f), null, null, false, null, false,
                null, 0, composerImpl, 0, 0, 32624
            )
            // The last spacer adds the navigation-bar inset to its padding, which keeps the
            // buttons above the system navigation bar.
            Spacers.spacer(
                composerImpl,
                InsetModifiers.navigationBarsInset(LayoutUtils.paddingDefaults(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13))
            )
            // Closes the column node opened above.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // Registers a restarter with flag 1, so the composer can re-run ComposeView with the same
        // details and changed value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposeViewRestarter(this, details, changed, 1.toByte())
        }
    }

    /**
     * The state arrives untyped; a null state reaches the early-return branch of ComposeView.
     */
    override fun render(state: Any?, composer: ComposeContextImpl) {
        ComposeView(state as BoardingLocationsDetails?, composer, 0)
    }
}
