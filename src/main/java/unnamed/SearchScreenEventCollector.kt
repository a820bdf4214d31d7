/*
 * Collects one of two flows for a SearchScreen, and kind picks which one. Kind 0 takes
 * SubmoduleContexts and attaches the search-results and timebar child fragments when they are not
 * already present. Any other kind takes ActionEvents and turns each known type into a screen call
 * or a permission request. equals and hashCode go through getFunctionDelegate, an adapted
 * reference to onSubmoduleContexts or onActionEvent, so collectors with the same screen and kind
 * compare equal.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import android.os.Bundle
import com.calvalio.droid.R
import com.calvalio.droid.search.SearchScreen
import com.calvalio.droid.search.service.SubmoduleContexts
import com.calvalio.droid.searchResults.SearchResultsFragment
import com.calvalio.droid.shared.model.cpp.ActionEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class SearchScreenEventCollector(
    val screen: SearchScreen,
    val kind: Byte,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (kind) {
        0.toByte() -> {
            // A null context ends the call without changing anything.
            val submoduleContexts = value as SubmoduleContexts? ?: return
            // Looking the fragments up again by container id lets an existing fragment, such as
            // one the fragment manager restored, be reused instead of adding a second one.
            screen.searchResultsFragment = screen.childFragmentManager.findFragmentById(R.id.searchResultsContainer) as SearchResultsFragment?
            screen.timebarFragment = screen.childFragmentManager.findFragmentById(R.id.timebarContainer) as TripPlannerResultsFragment?
            if (screen.searchResultsFragment == null) {
                val searchEntityId: Long = submoduleContexts.searchResultsContext
                // -1 means there is no search-results context, so no fragment is added.
                if (searchEntityId != -1L) {
                    val bundle = Bundle()
                    // The fragment reads its context id from the "viper_context" argument.
                    bundle.putLong("viper_context", searchEntityId)
                    val searchResultsFragment = SearchResultsFragment()
                    searchResultsFragment.arguments = bundle
                    screen.searchResultsFragment = searchResultsFragment
                    val childFragmentManager = screen.childFragmentManager
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.searchResultsContainer, searchResultsFragment, null)
                    // commitAllowingStateLoss does not throw if the host's state has already been
                    // saved, but in that case the add may be lost.
                    transaction.commitAllowingStateLoss()
                    // Runs only when the search-results fragment is newly added, never for the
                    // timebar.
                    screen.onSearchResultsAdded()
                }
            }
            if (screen.timebarFragment == null) {
                val tripPlannerEntityId: Long = submoduleContexts.timebarContext
                // The same -1 rule as above applies to the timebar context.
                if (tripPlannerEntityId != -1L) {
                    val bundle = Bundle()
                    bundle.putLong("viper_context", tripPlannerEntityId)
                    val tripPlannerResultsFragment = TripPlannerResultsFragment()
                    tripPlannerResultsFragment.arguments = bundle
                    screen.timebarFragment = tripPlannerResultsFragment
                    val childFragmentManager2 = screen.childFragmentManager
                    val transaction2 = childFragmentManager2.beginTransaction()
                    transaction2.add(R.id.timebarContainer, tripPlannerResultsFragment, null)
                    transaction2.commitAllowingStateLoss()
                }
            }
        }

        else -> {
            // The non-null cast throws if this kind is given anything other than an ActionEvent.
            val actionEvent = value as ActionEvent
            when (actionEvent.type) {
                "HideGOBikeshareLoading" -> {
                    screen.flush()
                }
                "ShowGOBikeshareLoading" -> {
                    // Shows the loading indicator through the screen manager;
                    // HideGOBikeshareLoading and StartGOBikeshare both clear it with flush.
                    screen.screenManager.showDelayed(screen)
                }
                "ShowContactPermissionRequest" -> {
                    val activity = screen.activity
                    // A screen without an activity skips the request silently.
                    if (activity != null) {
                        // Request code 81 is for contacts and 80 for calendar, so permission
                        // results can be told apart.
                        PermissionRequestHelper.requestPermissionsFiltered(activity, arrayOf("android.permission.READ_CONTACTS"), 81)
                    }
                }
                "ShowCalendarPermissionRequest" -> {
                    val activity2 = screen.activity
                    if (activity2 != null) {
                        PermissionRequestHelper.requestPermissionsFiltered(activity2, arrayOf("android.permission.READ_CALENDAR"), 80)
                    }
                }
                "StartGOBikeshare" -> {
                    screen.flush()
                }
                else -> Preconditions2.fail("Unknown navigation event ${actionEvent.type}")
            }
        }
        }
    }

    /**
     * Both branches are the same, so any collector whose delegate matches is equal, whatever its
     * kind.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0.toByte() ->
            other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
        else ->
            other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int = when (kind) {
        0.toByte() -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    /**
     * A new reference is built on each call; AdaptedFunctionReference equality compares receiver,
     * owner, name and signature, which keeps equals and hashCode stable.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0.toByte() ->
            AdaptedFunctionReference(
                2,
                screen,
                SearchScreen::class.java,
                "onSubmoduleContexts",
                "onSubmoduleContexts(Lcom/calvalio/droid/search/service/SubmoduleContexts;)V",
                4
            )
        else ->
            AdaptedFunctionReference(
                2,
                screen,
                SearchScreen::class.java,
                "onActionEvent",
                "onActionEvent(Lcom/calvalio/droid/shared/model/cpp/ActionEvent;)V",
                4
            )
    }
}
