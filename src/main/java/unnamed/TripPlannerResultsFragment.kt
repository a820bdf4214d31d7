package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.trip_planner.TripPlannerResultsScreen
import com.calvalio.droid.trip_planner.view_model.TripPlannerResultsViewModel
import sydeto.java.src.TripPlannerResults
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Renders trip planner results with Compose through the view model named in the superclass call.
 */
class TripPlannerResultsFragment : ViperFragment<TripPlannerResultsViewModel?>(
    TripPlannerResultsViewModel::class.java
) {
    @JvmField
    val viewModelCount: Lazy<Any> = lazy(LazyInitializer(this, 2.toByte()))

    @JvmField
    val loadingFlow = MutableStateFlow(true)

    override fun renderContent(o: Any?, composer: ComposerImpl) {
        TripPlannerContent(o as TripPlannerResults?, composer, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    fun TripPlannerContent(results: TripPlannerResults?, composer: Composer, i: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(180371358)
        // Sets one flag bit per parameter when the composer reports it changed, then merges them
        // with the incoming flags.
        val i2 = (if (composerImpl.changed(results)) 4 else 2) or
                i or
                (if (composerImpl.changed(this)) 32 else 16)

        if (composerImpl.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
            val value = collectFlowAsState(
                (viewModelCount.value as NavigationBarInsets).navigationBarHeight,
                composerImpl,
                8
            ).value as Int?
            if (results == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.block = TripPlannerContentRestarter(this, results, i, 0.toByte())
                }
                return
            }
            val loading = androidx.compose.runtime.k.b(loadingFlow, composerImpl, 0).value as Boolean
            // A missing navigation bar height counts as 0.
            val navigationBarHeight = value ?: 0
            val darkTheme = isDarkTheme(composerImpl)

            TripPlannerResultsScreen(
                results,
                hideCallback,
                loading,
                navigationBarHeight,
                darkTheme,
                null,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TripPlannerContentRestarter(this, results, i, 1.toByte())
        }
    }

    /**
     * Clearing the loading state is immediate. Setting it is posted 200 ms later and never happens
     * when the fragment has no view.
     */
    fun setLoadingState(z: Boolean) {
        if (!z) {
            loadingFlow.value = false
            return
        }
        view?.postDelayed(
            DelayedStateRunnable(this, z, 5.toByte()),
            200L
        )
    }
}
