package unnamed;

import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

/** The view model of DurationPickerSheetScreen: the sheet's business service, run in the global coroutine scope as the other sheets' services are. */
public final class DurationPickerSheetViewModel extends BaseViewModel {
    public DurationPickerSheetViewModel(Application application) {
        super(application, new DurationPickerSheetBusinessService(Objects.requireNonNull(kotlinx.coroutines.GlobalScope.INSTANCE)));
    }
}
