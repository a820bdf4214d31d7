/*
 * A view model whose only work is handing BaseViewModel the application and a new
 * TemporaryRouteSheetBusinessService constructed with GlobalScope.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.temporary_route_sheet.service.TemporaryRouteSheetBusinessService;

import java.util.Objects;

public final class TemporaryRouteSheetViewModel extends BaseViewModel {
    public TemporaryRouteSheetViewModel(Application application) {
        super(application, new TemporaryRouteSheetBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }
}
