package unnamed

import android.app.Application
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.GlobalScope

/** The Royale subscription sheet's view model: its models come from the sheet's business service. */
class RoyaleSubscriptionSheetViewModel(application: Application) :
    BaseViewModel(application, RoyaleSubscriptionSheetBusinessService(GlobalScope))
