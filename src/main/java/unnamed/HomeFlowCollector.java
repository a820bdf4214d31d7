/*
 * Collects a flow for the home view model and acts on each emission according to the mode byte
 * fixed at construction. Mode 0 treats the value as a NexusEvent and calls the view model's a().
 * Any other mode rewrites the view model's state flow p, then calls a() only when a part was
 * showing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;

import kotlin.Unit;

public final class HomeFlowCollector implements FlowCollector {
    public final byte mode;
    public final io.intercom.android.sdk.m5.home.d viewModel;

    public HomeFlowCollector(io.intercom.android.sdk.m5.home.d viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean anyShowing;
        switch (this.mode) {
            case 0:
                NexusEvent nexusEvent = (NexusEvent) obj;
                viewModel.a();
                break;
            default:
                Unit unit = (Unit) obj;
                anyShowing = false;
                kotlinx.coroutines.flow.l0 mutableStateFlow = this.viewModel.p;
                // The loop re-reads the current value and recomputes until k accepts it. This way
                // anyShowing reflects the state that was actually written, not an earlier read.
                do {
                    Object value = mutableStateFlow.getValue();
                    HomeUiState homeState = (HomeUiState) value;
                    List<ConversationPart> list = CollectionsUtil.listOf(new ConversationPart[]{homeState.secondaryPart, homeState.primaryPart});
                    // a present, showing part resets the state; otherwise it is written back unchanged
                    anyShowing = list.stream().anyMatch(conversationPart -> conversationPart != null && ComposeUtils5.isShowing(conversationPart));

                    if (mutableStateFlow.k(value, anyShowing ? HomeUiState.copyWithDefaults(homeState, null, null, 4) : value)) {
                        break;
                    }
                } while (true);
                if (anyShowing) {
                    this.viewModel.a();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
