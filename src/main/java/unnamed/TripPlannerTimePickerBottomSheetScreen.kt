/*
 * Shows a time picker as a bottom sheet fragment. renderContent passes the view data to
 * SheetContent, which skips when nothing changed, shows nothing for null, and otherwise hands it
 * to SheetBody with the theme and a sheet state. SheetBody keeps a dismiss flag, a semantics block
 * and a content lambda across recompositions and lays out a sheet with rounded top corners. The
 * view model is initialised from a long stored under viper_context in the arguments, and
 * onViewCreated holds the platform sheet expanded and undraggable.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalDensity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.BottomSheetState
import com.calvalio.droid.shared.compose.TransitBottomSheetValue
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheetKt
import sydeto.java.src.TripPlannerTimePickerBottomSheet
import kotlinx.coroutines.Job

class TripPlannerTimePickerBottomSheetScreen : ViperBottomSheetFragment(
    TripPlannerTimePickerViewModel::class.java
) {
    fun SheetContent(viewData: TripPlannerTimePickerBottomSheet?, composerApi: Composer, changed: Int) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(1402035280)
        // viewData adds 4 when changed and 2 when not, and the screen adds 32 or 16. With changed
        // 0 and nothing new, dirty is 18, which masks to 18 and allows a skip. A new viewData
        // gives 20, so the body runs.
        val dirty = (if (composer.changed(viewData)) 4 else 2) or changed or
            (if (composer.changed(this)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // For null data the group closes here and the restart is registered with tag 0, so the
            // endRestartGroup below is not reached on this path.
            if (viewData == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SheetContentRestart(this, viewData, changed, 0.toByte()))
                    return
                }
                return
            }
            // The screen's bits are moved into the slots the callees read. 32 shr 3 gives 4 for
            // showBottomSheet, and 32 shl 9 gives 16384, the value SheetBody tests under 0xe000.
            SheetBody(
                viewData,
                ThemeQueries.isDark(composer),
                TransitUiUtils2.showBottomSheet(
                    this,
                    TransitBottomSheetValue.FiveSixthExpanded,
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30,
                    6
                ),
                null,
                composer,
                (dirty and 0xe) or ((dirty shl 9) and 0xe000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SheetContentRestart(this, viewData, changed, 1.toByte()))
        }
    }

    fun SheetBody(
        viewData: TripPlannerTimePickerBottomSheet,
        isDarkMode: Boolean,
        bottomSheetState: BottomSheetState,
        modifier: UiModifier?,
        composerApi: Composer,
        changed: Int
    ) {
        val composer = composerApi as ComposerImpl
        composer.startRestartGroup(661158612)
        val dirty0 = (if (composer.changed(viewData)) 4 else 2) or changed or
            (if (composer.changedBoolean(isDarkMode)) 32 else 16) or
            (if (composer.changed(bottomSheetState)) 256 else 128) or 0xc00
        // The screen is compared by instance only when bit 0x8000 of changed is set. Bits the
        // caller already set in 0x6000 are kept as given.
        val dirty = if ((changed and 0x6000) == 0) {
            val screenChanged =
                if ((changed and 0x8000) == 0) composer.changed(this) else composer.changedInstance(this)
            dirty0 or (if (screenChanged) 16384 else 8192)
        } else {
            dirty0
        }
        // With every input unchanged and changed 0, dirty is 11410 and masks to 9362, which allows
        // a skip. A new viewData turns 2 into 4, masks to 9360, and runs the body.
        val resultModifier: UiModifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val empty = Composer.Empty
            // Remembered values are matched by call order, so the dismiss flag, semantics block
            // and content lambda must keep this order.
            var dismissState = composer.rememberedValue()
            if (dismissState === empty) {
                dismissState = androidx.compose.runtime.k.g(false)
                composer.updateRememberedValue(dismissState)
            }
            val onDismiss = dismissState as MutableValue<Boolean>
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = TimePickerLambdas(2.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsAction = semanticsBlock as ComposableFunction
            val baseModifier = ModifierCompanion
            val sheetModifier = SemanticsModifiers.semantics(baseModifier, false, semanticsAction)
            val cornerPx = Dimensions.toPx(32.0f, composer.consume(LocalDensity))
            // Both corner radii packed into one long: x in the high 32 bits, y in the low 32 bits.
            val topCorners = (cornerPx.toRawBits().toLong() shl 32) or (cornerPx.toRawBits().toLong() and 0xffffffffL)
            val bottomCorners = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val backgroundColor = viewData.backgroundColor.asColorValue(isDarkMode)
            val header = SheetSingletons.headerContent
            val viewDataChanged = if ((dirty and 0xe) == 4) 1 else 0
            // The content lambda is rebuilt when viewData, isDarkMode or the screen changed, or
            // when none is remembered yet. A new bottomSheetState alone keeps the old lambda,
            // which does not capture it.
            val invalid = (if ((dirty and 0xe000) != 16384 &&
                    ((dirty and 0x8000) == 0 || !composer.changedInstance(this))) 0 else 1) or
                viewDataChanged or
                (if ((dirty and 0x70) == 32) 1 else 0)
            var content = composer.rememberedValue()
            if (invalid != 0 || content === empty) {
                val lambda = DispatchLambda(viewData, this, isDarkMode, onDismiss, 7.toByte())
                composer.updateRememberedValue(lambda)
                content = lambda
            }
            BottomSheetKt.SheetLayoutWithDefaults(
                header,
                // The sheet's list content: the lambda fills the lazy list it is given.
                content as Action1<Any?>,
                bottomSheetState,
                sheetModifier,
                topCorners,
                bottomCorners,
                36.0f,
                backgroundColor,
                0.0f,
                null,
                false,
                null,
                null,
                SheetSingletons.footerContent,
                composer,
                0x30006 or (dirty and 0x380),
                3072,
                7936
            )
            // The restart receives the base modifier when the body ran and the caller's value when
            // it was skipped.
            resultModifier = baseModifier
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(
                SheetBodyRestart(this, viewData, isDarkMode, bottomSheetState, resultModifier, changed, 4.toByte()))
        }
    }

    override fun renderContent(viewData: Any?, composer: Composer) {
        SheetContent(viewData as TripPlannerTimePickerBottomSheet?, composer, 0)
    }

    override fun createProtocolReadyJob(): Job? {
        val arguments = getArguments()
        if (arguments != null && arguments.containsKey("viper_context")) {
            // getLong is read only after containsKey, so a missing key goes to Preconditions2.fail
            // instead of using getLong's default.
            val protocolContext = arguments.getLong("viper_context")
            return getViewModel().init(protocolContext)
        }
        Preconditions2.fail("Unknown initialization of TripPlannerTimePickerBottomSheetScreen")
        return null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The assertion throws if the dialog or its design_bottom_sheet view is absent.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        val dragHelper = VehicleDetailsBottomSheetKt.getViewDragHelper(bottomSheetBehaviour)
        // A null drag helper leaves the scroller null, and either value is handed to the callback
        // as found.
        val scroller = if (dragHelper != null) VehicleDetailsBottomSheetKt.getOverScroller(dragHelper) else null
        bottomSheetBehaviour.addBottomSheetCallback(SheetStateCallback(scroller, 1.toByte()))
        // The sheet is expanded before dragging is turned off, so it stays fully open and cannot
        // be dragged.
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehaviour.isDraggable = false
    }
}
