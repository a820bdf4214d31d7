package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.temporary_route_sheet.service.TemporaryRouteSheetBusinessService;

import java.util.Objects;

public final class TemporaryRouteSheetViewModel extends BaseViewModel {
    public TemporaryRouteSheetViewModel(Application application) {
        // Throws NullPointerException if GoOnboardingDependencies.provider has not been set yet.
        super(application, new TemporaryRouteSheetBusinessService(Objects.requireNonNull(GoOnboardingDependencies.provider)));
    }
}
