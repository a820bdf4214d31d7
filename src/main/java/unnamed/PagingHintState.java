package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The latest load hint for one end of a paged list; hintFlow gives it to the loader as it
 * changes.
 */
public final class PagingHintState {
    public final MutableStateFlow hintFlow = StateFlowKt.MutableStateFlow(null);

    public void applyHint(LoadHint hint) {
        this.hintFlow.setValue(hint);
    }
}
