package unnamed

import android.app.Application
import com.calvalio.droid.go_onboarding.service.GOOnboardingBusinessService
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.GlobalScope

/** The GO onboarding sheet's view model: its models come from the GO onboarding business service. */
class GOOnboardingViewModel(application: Application) :
    BaseViewModel(application, GOOnboardingBusinessService(GlobalScope))
