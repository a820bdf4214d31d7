/*
 * Routes asynchronous results back to a native callback reference. One adapter is built per
 * request, with a kind byte. Whichever listener interface fires uses that kind to pick the
 * matching TransitLib entry point: the two-argument result/error consumer, the one-argument
 * consumer or the task failure listener. The kind and the callback are fixed at construction.
 * Failures that arrive through the task listener are recorded with Crashlytics and answered with
 * the JSON text false.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.ResponseWrapper;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class CallbackAdapter implements OnFailureListener, BiConsumer, Consumer {
    /**
     * Selects the handler. Both accept methods read the same numbering, and the one-argument form
     * only tells kind 4 apart from all others.
     */
    public final byte kind;
    public final CppCallbackRef callback;

    public CallbackAdapter(CppCallbackRef cppCallbackRef, byte b) {
        this.kind = b;
        this.callback = cppCallbackRef;
    }

    @Override
    public final void accept(Object result, Object error) {
        byte b = this.kind;
        CppCallbackRef cppCallbackRef = this.callback;
        // Each case casts result to that request's result type and passes the throwable unchanged.
        // Any kind that is not listed reaches onAccountHistoryResult, so result must then be a
        // String.
        switch (b) {
            case 1:
                TransitLib.onSdkSignOutResult(cppCallbackRef, (Boolean) result, (Throwable) error);
                return;
            case 2:
                TransitLib.onOriginStationsResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
            case 3:
                TransitLib.onSwapStationsResult(cppCallbackRef, (Boolean) result, (Throwable) error);
                return;
            case 5:
                TransitLib.onSdkServiceStateResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
            case 7:
                TransitLib.onRefundRequestResult(cppCallbackRef, (Boolean) result, (Throwable) error);
                return;
            case 8:
                TransitLib.onApiResultsReceived(cppCallbackRef, (List) result, (Throwable) error);
                return;
            case 9:
                TransitLib.onStationForExternalIdResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
            case 10:
                TransitLib.onDestinationStationsResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
            case 11:
                TransitLib.onSdkRefundPreviewResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
            case 12:
                TransitLib.onReceiptResent(cppCallbackRef, (Boolean) result, (Throwable) error);
                return;
            default:
                TransitLib.onAccountHistoryResult(cppCallbackRef, (String) result, (Throwable) error);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // A null exception throws a NullPointerException here, so it never reaches Crashlytics or
        // the callback.
        exception.getClass();
        FirebaseCrashlytics.getInstance().recordException(exception);
        // The native side is answered whatever the kind, so a failed task still completes its
        // callback.
        TransitLib.sendJsonData(this.callback, "false");
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        CppCallbackRef cppCallbackRef = this.callback;
        // Kind 4 expects an int array. Every other kind treats the value as a ResponseWrapper, so
        // a value of the wrong type for the kind fails at the cast.
        switch (b) {
            case 4:
                TransitLib.onMotionTypeChanged(cppCallbackRef, (int[]) obj);
                return;
            default:
                TransitLib.onExecuteActionResponse(cppCallbackRef, (ResponseWrapper) obj);
                return;
        }
    }
}
