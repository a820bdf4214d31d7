package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel;

public final class TripDetailsViewModelFactory implements ViewModelProviderFactory {
    @Override
    public final ViewModelBase create(Class modelClass, ViewModelExtras extras) {
        extras.getClass();

        // The Application extra is required. Without it, the failure is reported and null is
        // returned.
        Object nonNullValue = extras.get(ViewModelExtraKeys.APPLICATION);
        if (nonNullValue == null) {
            IllegalStateLogger.fail("Required value was null.");
            return null;

        } else {
            Application application = (Application) nonNullValue;
            BaseViewModel baseViewModel = GoService.tripViewModel;
            Long aLong = (Long) extras.get(TripDetailsViewModel.OBJECT_REF_KEY);
            // Reuse the running view model when it refers to the same native object
            Boolean found = baseViewModel != null && aLong != null &&
                            TransitLib.getRealObjectRef(baseViewModel.objectRef) == TransitLib.getRealObjectRef(aLong.longValue());

            if (found) {
                return baseViewModel;
            }

            // Every other case gets a fresh model, including no active model or no object
            // reference in the extras.
            return new TripDetailsViewModel(application);
        }
    }
}
