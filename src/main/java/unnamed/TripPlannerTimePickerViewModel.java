package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_planner_time_picker_bottom_sheet.service.TripPlannerTimePickerBottomSheetBusinessService;

import java.util.Objects;

public final class TripPlannerTimePickerViewModel extends BaseViewModel {
    public TripPlannerTimePickerViewModel(Application application) {
        // The business service runs in the global coroutine scope, as the other screens' services do.
        super(application, new TripPlannerTimePickerBottomSheetBusinessService(Objects.requireNonNull(kotlinx.coroutines.GlobalScope.INSTANCE)));
    }
}
