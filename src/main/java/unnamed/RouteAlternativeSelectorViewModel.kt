package unnamed

import android.app.Application
import com.calvalio.droid.shared.view_model.ViperModuleViewModel
import sydeto.java.src.RouteAlternativeSelector

/** The view model of RouteAlternativeSelectorScreen. */
class RouteAlternativeSelectorViewModel(application: Application) :
    ViperModuleViewModel<RouteAlternativeSelector, RouteAlternativeSelectorBusinessService>(
        application,
        RouteAlternativeSelectorBusinessService(),
    )
