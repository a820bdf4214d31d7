/*
 * Collects emitted values for one conversation view model, and kind chooses whether a value
 * rewrites the O0 state or starts a fetch. Kinds 0 to 2 rewrite ConversationState in loops that
 * read the state and retry until k returns true. Kinds 3 and 4 log a message and refetch with
 * reason NEXUS_CONNECTED, and any other kind passes a String to y.a. When a fetch suspends, emit
 * returns COROUTINE_SUSPENDED; otherwise it returns Unit, following the Kotlin coroutine return
 * convention.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import io.intercom.android.sdk.m5.conversation.data.GetConversationReason;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationFlowCollector implements FlowCollector {
    /**
     * Chooses the branch that emit runs for every value this collector receives.
     */
    public final byte kind;
    public final io.intercom.android.sdk.m5.conversation.m viewModel;

    public ConversationFlowCollector(io.intercom.android.sdk.m5.conversation.m viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        switch (this.kind) {
            case 0: {
                Object result = Unit.INSTANCE;
                io.intercom.android.sdk.m5.conversation.m viewModel = this.viewModel;
                kotlinx.coroutines.flow.l0 stateFlow = viewModel.O0;
                Object value;
                ConversationState state;
                boolean needsReload;
                // Each time k returns false the loop re-reads the state and recomputes
                // needsReload, so the decision always matches the value that k finally accepted;
                // when no reload is needed, the unchanged value is handed back.
                do {
                    value = stateFlow.getValue();
                    state = (ConversationState) value;
                    needsReload = false;
                    List entries = CollectionHelpers.listOf(state.entries);
                    // An empty list leaves needsReload false, and so does a list whose entries are
                    // all null or fail EntryChecks.requiresReload; the scan stops at the first
                    // entry that needs a reload.
                    if (!entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            ConversationEntry entry = (ConversationEntry) iterator.next();
                            if (entry != null && EntryChecks.requiresReload(entry)) {
                                needsReload = true;
                                break;
                            }
                        }
                    }
                } while (!stateFlow.k(value,
                        needsReload
                        ? ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null, null,
                        null, 0, 0, null, null, false, null, null, null, 8388479) : value));
                // Entries that need a reload trigger a fresh fetch of the conversation.
                if (needsReload) {
                    Object fetched = viewModel.v.a(viewModel.O0, GetConversationReason.OPEN_CONVERSATION, continuation3);
                    // A suspended fetch passes COROUTINE_SUSPENDED back to the caller, and a
                    // finished fetch falls through to Unit.
                    if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = fetched;
                    }
                }
                return result;
            }
            case 1: {
                List list = (List) obj;
                kotlinx.coroutines.flow.l0 stateFlow = this.viewModel.O0;
                Object value;
                // Stores the emitted list in the state through a copy and retries until k accepts
                // that copy against the value just read.
                while (!stateFlow.k(value = stateFlow.getValue(),
                        ConversationState.copy((ConversationState) value, null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, 0, null, null, false, null, null, list, 4194303))) {}
                return Unit.INSTANCE;
            }
            case 2: {
                Set ids = (Set) obj;
                io.intercom.android.sdk.m5.conversation.m viewModel = this.viewModel;
                kotlinx.coroutines.flow.l0 stateFlow = viewModel.O0;
                SelectionHolder selectionHolder = viewModel.Y0;
                // While the holder is locked, records the new excluded ids and resets the
                // selection to EmptySelection if it points at an excluded item, so both writes
                // happen under the same lock.
                synchronized (selectionHolder) {
                    selectionHolder.excludedIds = ids;
                    Selection selection = (Selection) ((kotlinx.coroutines.flow.l0) selectionHolder.selection).getValue();
                    if (selection instanceof ItemSelection && ids.contains(((ItemSelection) selection).itemId)) {
                        ((kotlinx.coroutines.flow.l0) selectionHolder.selection).m(null, EmptySelection.INSTANCE);
                    }
                }
                Object value;
                ConversationState state;
                do {
                    value = stateFlow.getValue();
                    state = (ConversationState) value;
                    FocusedItem focusedItem = state.focusedItem;
                    // Only an active focused item whose id is among the excluded ids is replaced
                    // with a fresh FocusedItem; any other state is handed back to k unchanged.
                    if (focusedItem.isActive && ids.contains(focusedItem.itemId)) {
                        state = ConversationState.copy(state, null, null, null, null, null, null, null, null, null, null,
                                new FocusedItem(), null, 0, 0, null, null, false, null, null, null, 8384511);
                    }
                } while (!stateFlow.k(value, state));
                return Unit.INSTANCE;
            }
            case 3: {
                io.intercom.android.sdk.m5.conversation.m viewModel = this.viewModel;
                viewModel.N0.a("Nexus connected");
                // Logs through N0 first, then refetches the conversation with reason
                // NEXUS_CONNECTED.
                Object result = viewModel.r.a(viewModel.O0, GetConversationReason.NEXUS_CONNECTED, continuation3);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                io.intercom.android.sdk.m5.conversation.m viewModel = this.viewModel;
                viewModel.N0.a("Ably reconnected without resume - fetching conversation");
                // Runs the same NEXUS_CONNECTED fetch as kind 3; only the logged message differs.
                Object result = viewModel.r.a(viewModel.O0, GetConversationReason.NEXUS_CONNECTED, continuation3);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                String str = (String) obj;
                io.intercom.android.sdk.m5.conversation.m viewModel = this.viewModel;
                // Every kind above 4 treats the emitted value as a String and passes it to y.a
                // together with the state.
                Object result = viewModel.y.a(viewModel.O0, str, continuation3);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
