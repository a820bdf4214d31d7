/*
 * Renders the trip-history opt-in sheet inside a restartable composition group. Render forwards an
 * untyped sheet to Content, which themes the sheet from the view model's UI state. Every path
 * through Content, including the early return, registers a restart updater.
 */
package unnamed

import com.calvalio.droid.shared.compose.component.SheetColorMapper
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import com.calvalio.droid.trip_history_opt_in.view_model.TripHistoryOptInViewModel
import sydeto.java.src.TripHistoryOptInBottomSheet

class TripHistoryOptInBottomSheetContent : ViperBottomSheetFragment(TripHistoryOptInViewModel::class.java) {

    fun Content(sheet: TripHistoryOptInBottomSheet?, composer: UiComposer, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-465033522)
        // Dirty bits combine the caller's flags with whether sheet and this changed; when
        // shouldExecute declines, the body is skipped.
        val dirty = (if (composerImpl.changed(sheet)) 4 else 2) or changed or (if (composerImpl.changed(this)) 32 else 16)
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (sheet == null) {
                // A null sheet ends the group early but still registers an updater, so the
                // function can be recomposed later.
                composerImpl.endRestartGroup()?.updater = OptInSheetComposable(this, sheet, changed, 0.toByte())
                return
            }
            SheetThemeProvider.provide(
                SheetColorMapper.instance.map((requireViewModel() as TripHistoryOptInViewModel).uiState),
                ComposableLambdas.rememberLambda(1760758286, composerImpl, OptInSheetComposable(sheet, this)),
                composerImpl,
                56
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The updater reruns Content with the same sheet and original changed flags.
        composerImpl.endRestartGroup()?.updater = OptInSheetComposable(this, sheet, changed, 2.toByte())
    }

    override fun Render(sheet: Any?, composer: UiComposerImpl) {
        Content(sheet as TripHistoryOptInBottomSheet?, composer, 0)
    }
}
