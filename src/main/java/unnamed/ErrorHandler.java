package unnamed;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

/**
 * A bottom sheet's error end of a subscription; kind 0 (the agency selector's layer action,
 * EventDispatcher kind 1): the failure is reported to Crashlytics, as the riding screen's
 * ErrorHandler does, and the sheet is dismissed. Inferred from that site.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final Object sheet;
    public final byte kind;

    public ErrorHandler(Object sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        ((DialogFragment) sheet).dismissAllowingStateLoss();
    }
}
