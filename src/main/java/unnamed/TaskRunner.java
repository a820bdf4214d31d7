package unnamed;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fetches the current RevenueCat offerings and hands them to the callback; a failure is ignored.
 */
public final class TaskRunner {
    public static void post(Function1 onOfferings) {
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.getSharedInstance(), error -> Unit.INSTANCE, onOfferings);
    }
}
