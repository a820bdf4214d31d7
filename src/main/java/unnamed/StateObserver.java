package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The apply observer a SingleSubscriptionSnapshotFlowManager registers (kind 1): when an applied
 * snapshot changed a state object that the subscription read in its last committed pass (the sole
 * object, or one of the head set), the changed set is handed to the subscription. Inferred from
 * the manager's fields, which record the reads, and its registration with SnapshotRegistry.
 */
public final class StateObserver implements Function2<Object, Object, Object> {
    public final SingleSubscriptionSnapshotFlowManager manager;
    public final byte kind;

    public StateObserver(SingleSubscriptionSnapshotFlowManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        Set<?> changedSet = (Set<?>) changed;
        SingleSubscriptionSnapshotFlowManager manager = this.manager;
        Sink subscription;
        boolean read = false;
        synchronized (manager.lock) {
            subscription = manager.subscription;
            Object sole = manager.lastSnapshot;
            androidx.collection.MutableScatterSet head = manager.recycledHead;
            for (Object state : changedSet) {
                if (state == sole || (head != null && head.contains(state))) {
                    read = true;
                    break;
                }
            }
        }
        if (read && subscription != null) {
            subscription.transform(changedSet);
        }
        return Unit.INSTANCE;
    }
}
