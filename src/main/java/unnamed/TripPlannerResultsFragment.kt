/*
 * A ViperFragment bound to TripPlannerResultsViewModel that renders TripPlannerResultsScreen with
 * the module's results and a loading flag collected from loadingFlow. Taps on results are
 * forwarded to the view model's userPerformedAction. setLoadingState turns loading off at once.
 * Turning it on is delayed by 200 ms and dropped if loading is turned off in the meantime.
 */
package unnamed

import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.trip_planner.TripPlannerResultsScreen
import com.calvalio.droid.trip_planner.view_model.TripPlannerResultsViewModel
import sydeto.java.src.TripPlannerResults
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.UserAction

class TripPlannerResultsFragment : ViperFragment(
    TripPlannerResultsViewModel::class.java
) {
    /**
     * Starts as true, so loading is shown until setLoadingState(false) runs.
     */
    @JvmField
    val loadingFlow = MutableStateFlow(true)

    /**
     * Incremented on every false. Example: true captures 0, a false within 200 ms raises it to 1,
     * and the posted callback sees 0 != 1 and leaves the flag false.
     */
    private var loadingRequest = 0

    override fun Content(viewModel: Any?) {
        TripPlannerContent(viewModel as TripPlannerResults?, androidx.compose.runtime.currentComposer, 0)
    }

    /** The results once the module sent them; a tap on a result hands its action to the module. */
    fun TripPlannerContent(results: TripPlannerResults?, composer: Composer, i: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(180371358)
        // Change bits are 4 or 2 for results and 32 or 16 for this fragment, combined with the
        // caller's flags.
        val i2 = (if (composerImpl.changed(results)) 4 else 2) or
                i or
                (if (composerImpl.changed(this)) 32 else 16)

        val execute = composerImpl.shouldExecute(i2 and 1, (i2 and 0x13) != 18)
        // With null results the group executes but emits nothing.
        if (execute && results != null) {
            TripPlannerResultsScreen(
                results,
                { action -> getViewModel().userPerformedAction(action as UserAction) },
                // The loading flow shows the menu while it holds true, as the first commit's content passes it.
                loadingFlow.collectAsState().value,
                0,
                false,
                Modifier,
            )
        } else if (!execute) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup()
    }

    fun setLoadingState(z: Boolean) {
        if (!z) {
            loadingRequest++
            loadingFlow.value = false
            return
        }
        val request = loadingRequest
        // When the fragment has no view, nothing is posted and the flag stays as it was.
        view?.postDelayed({ if (request == loadingRequest) loadingFlow.value = z }, 200L)
    }
}
