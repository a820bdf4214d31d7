package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The auto GO screen's view model, shared through its activity: the measured height of its sheet. */
public final class AutoGOViewModel extends ViewModel {
    public final SheetHeight sheetHeight = new SheetHeight();

    /** The sheet's height in pixels, as a flow its observers collect. */
    public static final class SheetHeight {
        public final MutableStateFlow<Integer> value = StateFlowKt.MutableStateFlow(0);

        public final void update(int height) {
            value.setValue(height);
        }
    }
}
