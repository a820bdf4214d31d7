package unnamed

import androidx.compose.ui.platform.LocalDensity
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment
import kotlinx.coroutines.Job
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.DebugETACards

class DebugETACardsScreen : ViperBottomSheetFragment(DebugEtaCardsViewModel::class.java) {

    val stateHolder: UserActionDispatcher = UserActionDispatcher(this, 15.toByte())

    override fun renderContent(state: Any?, composer: Composer) {
        renderCards(state as DebugETACards?, composer, 0)
    }

    /**
     * Null cards render nothing; a recompose block is still set so later state can draw.
     */
    fun renderCards(cards: DebugETACards?, di: Composer, i: Int) {
        val composer = di as ComposerImpl
        composer.startRestartGroup(1145648521)
        val flags = (if (composer.changed(cards)) 4 else 2) or i or (if (composer.changed(this)) 32 else 16)
        // Skips only when both the cards and this report "unchanged" (bits 2 and 16) and bit 1 is
        // clear.
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            if (cards == null) {
                // This early return must end the restart group itself, because the shared ending
                // below is not reached.
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(DebugEtaCardsRenderer(this, cards, i, 0.toByte()))
                    return
                }
                return
            }
            val density = composer.consume(LocalDensity) as ScreenDensity
            // The bottom inset is read here and passed to the content lambda.
            val bottomInset = InsetsAccess.current(composer).navigationBars.getInsets().bottom
            val isDark = ThemeQueries.isDark(composer)
            val fillModifier = SizeModifiers.FillBothSpec
            Surfaces.Surface(
                fillModifier,
                null,
                Colors.M0.asColor(isDark),
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdas.rememberComposableLambda(
                    1316809102,
                    composer,
                    RenderLambda(bottomInset, this, density, cards, isDark)
                ),
                composer,
                12582918,
                122
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DebugEtaCardsRenderer(this, cards, i, 1.toByte()))
        }
    }

    override fun createProtocolReadyJob(): Job? {
        val args = arguments
        // containsKey separates an absent key from a stored 0, since getLong returns 0 for missing
        // keys.
        val contextToken = args?.takeIf {
            it.containsKey("viper_context")
        }?.let {
            it.getLong("viper_context")
        }
        return if (contextToken == null) {
            // Without a context, no job is created and the screen gets null.
            Preconditions2.fail("Unknown initialization of DebugETACardsScreen")
            null
        } else {
            getViewModel().init(contextToken)
        }
    }
}
