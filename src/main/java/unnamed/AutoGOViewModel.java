package unnamed;

import android.app.Application;

import com.calvalio.droid.auto_go.service.AutoGOBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The auto GO screen's view model, shared through its activity: the AutoGO module (its card comes as
 * the model) and the measured height of its sheet.
 */
public final class AutoGOViewModel extends BaseViewModel {
    public final SheetHeight sheetHeight = new SheetHeight();

    public AutoGOViewModel(Application application) {
        super(application, new AutoGOBusinessService(GlobalScope.INSTANCE));
    }

    /** The sheet's height in pixels, as a flow its observers collect. */
    public static final class SheetHeight {
        public final MutableStateFlow<Integer> value = StateFlowKt.MutableStateFlow(0);

        public final void update(int height) {
            value.setValue(height);
        }
    }
}
