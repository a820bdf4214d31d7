package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_planner_time_picker_bottom_sheet.service.TripPlannerTimePickerBottomSheetBusinessService;

import java.util.Objects;

public final class TripPlannerTimePickerViewModel extends BaseViewModel {
    public TripPlannerTimePickerViewModel(Application application) {
        // requireNonNull throws if the shared dependencies are not set, so this view model must be
        // created after they are.
        super(application, new TripPlannerTimePickerBottomSheetBusinessService(Objects.requireNonNull(AppDependencies.shared)));
    }
}
