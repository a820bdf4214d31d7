package unnamed;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands one asynchronous result to TransitLib, which answers the native callback reference. The
 * kind picks the entry point and the type the result must have.
 */
public final class CppCallbackFunction implements Function1<Object, Unit> {
    public final byte kind;
    public final CppCallbackRef callback;

    public CppCallbackFunction(CppCallbackRef cppCallbackRef, byte b) {
        this.kind = b;
        this.callback = cppCallbackRef;
    }

    @Override
    public final Unit invoke(Object obj) {
        CppCallbackRef cppCallbackRef = this.callback;
        switch (this.kind) {
            case 0:
                return TransitLib.onCalendarEventsFetched(cppCallbackRef, (List) obj);
            case 1:
                return TransitLib.onDeviceRegistered(cppCallbackRef, (Boolean) obj);
            case 2:
                return TransitLib.onSubscriptionStatusFetched(cppCallbackRef, (RoyaleStoreSubscriptionStatus) obj);
            default:
                return TransitLib.onSubscriptionProductsFetched(cppCallbackRef, (List) obj);
        }
    }
}
