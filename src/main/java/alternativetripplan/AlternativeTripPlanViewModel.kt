package alternativetripplan

import android.app.Application
import com.calvalio.droid.alternative_trip_plan.service.AlternativeTripPlansBusinessService
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.alternative_trip_plan.AlternativeTripPlans
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import kotlinx.coroutines.GlobalScope

/** The alternative trip plans module's view model: a tapped plan's action goes to the module. */
class AlternativeTripPlanViewModel(application: Application) :
    ViperModuleViewModel<AlternativeTripPlans, AlternativeTripPlansBusinessService>(application, AlternativeTripPlansBusinessService(GlobalScope)) {
    fun onTapAction(action: UserAction) = userPerformedAction(action)
}
