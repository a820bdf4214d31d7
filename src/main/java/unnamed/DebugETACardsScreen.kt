package unnamed

import com.calvalio.droid.shared.compose.screen.ComposeScreen
import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.DebugETACards

class DebugETACardsScreen : ComposeScreen(DebugETACardsViewModel::class.java) {

    val stateHolder: ScreenCallback = ScreenCallback(this, 15)

    override fun render(state: Any?, composer: RuntimeComposer) {
        renderCards(state as DebugETACards?, composer, 0)
    }

    /**
     * Null cards render nothing; a recompose block is still set so later state can draw.
     */
    fun renderCards(cards: DebugETACards?, di: ComposerApi, i: Int) {
        val composer = di as RuntimeComposer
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
                    scope.updateBlock = CardsRecomposeLambda(this, cards, i, 0)
                    return
                }
                return
            }
            val density = composer.consume(CompositionLocals.localDensity) as ScreenDensity
            // The bottom inset is read here and passed to the content lambda.
            val bottomInset = InsetsHolders.current(composer).insets.currentValue().bottom
            val isDark = DarkTheme.isDark(composer)
            val fillModifier = SizeModifiers.fillMaxSize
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
                    CardsContentLambda(bottomInset, this, density, cards, isDark)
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
            scope.updateBlock = CardsRecomposeLambda(this, cards, i, 1)
        }
    }

    override fun createProtocolJob(): ProtocolJob? {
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
            ErrorLogger.log("Unknown initialization of DebugETACardsScreen")
            null
        } else {
            (viewModel() as DebugETACardsViewModel).createJob(contextToken)
        }
    }
}
