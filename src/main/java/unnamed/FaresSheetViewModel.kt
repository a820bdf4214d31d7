package unnamed

import android.app.Application
import com.calvalio.droid.shared.view_model.BaseViewModel
import kotlinx.coroutines.GlobalScope

/** The fares sheet's view model: its models come from the fares sheet business service. */
class FaresSheetViewModel(application: Application) :
    BaseViewModel(application, FaresSheetBusinessService(GlobalScope))
