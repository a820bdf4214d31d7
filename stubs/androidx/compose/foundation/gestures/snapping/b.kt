// Stand-in for Compose foundation's snap fling helpers under their obfuscated name b: c flings the
// scroll toward target from state with decay. Nothing is timed, so the whole distance is consumed
// in one step.
package androidx.compose.foundation.gestures.snapping

import unnamed.AnimationOutcome
import unnamed.AnimationRun
import unnamed.DecaySpec
import unnamed.ScrollTarget

object b {
    @JvmStatic
    suspend fun c(
        scope: ScrollTarget,
        target: Float,
        offset: Float,
        state: AnimationRun,
        decay: DecaySpec,
        onProgressUpdate: Function1<Float, Unit>
    ): AnimationOutcome {
        val consumed = scope.consume(target)
        val remaining = offset - consumed
        onProgressUpdate(remaining)
        state.valueState.value = consumed
        state.isRunning = false
        return AnimationOutcome(remaining, state)
    }
}
