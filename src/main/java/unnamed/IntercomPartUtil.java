/*
 * Updates a conversation state holder with outgoing message parts. appendPendingPart builds a part
 * in the sending state and adds it to the pending map under its client uuid. markPartSent later
 * replaces that entry by the same key, so both calls must pass the same str. Each method rebuilds
 * the state from a fresh read and repeats while k on the state returns false.
 */
package unnamed;

import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.Participant;

import java.util.LinkedHashMap;
import java.util.List;

public final class IntercomPartUtil {
    public static void appendPendingPart(StateFlowHandle state, List list, String str, io.intercom.android.sdk.identity.f identity) {
        state.getClass();
        list.getClass();
        str.getClass();
        // The creation time is in whole seconds, so 12,999 ms gives 12.
        Part build = new Part.Builder().withBlocks(list).withCreatedAt(System.currentTimeMillis() / 1000).withParticipantIsAdmin(false).withClientAssignedUuid(str).build();
        Participant.Builder builder = new Participant.Builder();
        identity.a();
        build.setParticipant(builder.withId(identity.f).build());
        build.setMessageState(Part.MessageState.SENDING);
        kotlinx.coroutines.flow.l0 stateFlow;
        Object value;
        ConversationState updated;
        // Retry until the state update is applied atomically.
        do {
            stateFlow = (kotlinx.coroutines.flow.l0) state;
            value = stateFlow.getValue();
            ConversationState conversationState = (ConversationState) value;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.putAll(conversationState.pendingParts);
            // An existing entry with the same uuid is replaced; LinkedHashMap keeps it at its
            // original position.
            linkedHashMap.put(str, new PendingPart(build, false, true, null));
            // Only the pending-parts map gets a new value; every other argument is passed as null,
            // 0 or false alongside the mask.
            updated = ConversationState.copy(conversationState, linkedHashMap, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, false, null, null, null, 8388606);
        } while (!stateFlow.k(value, updated));
    }

    public static void markPartSent(StateFlowHandle state, String str) {
        state.getClass();
        str.getClass();
        kotlinx.coroutines.flow.l0 stateFlow;
        Object value;
        ConversationState updated;
        do {
            stateFlow = (kotlinx.coroutines.flow.l0) state;
            value = stateFlow.getValue();
            ConversationState conversationState = (ConversationState) value;
            LinkedHashMap linkedHashMap = new LinkedHashMap(((ConversationState) stateFlow.getValue()).pendingParts);
            PendingPart part = (PendingPart) linkedHashMap.get(str);
            // An unknown uuid leaves the map unchanged, yet a new state copy is still built and
            // offered to k.
            if (part != null) {
                linkedHashMap.put(str, PendingPart.copy(part, true, null, 9));
            }
            updated = ConversationState.copy(conversationState, linkedHashMap, null, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, false, null, null, null, 8388606);
        } while (!stateFlow.k(value, updated));
    }
}
