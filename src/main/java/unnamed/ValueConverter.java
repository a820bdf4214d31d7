package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-free lambdas. Kind 10: the unlock panel's error message, which captures nothing to
 * derive one from, so there is none (null). Kind 11: the file-upload question's default
 * validation callback, an empty default (Intercom's onValidationStateChanged = {}).
 */
public final class ValueConverter implements Function0, Action1 {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return null;
            default:
                throw new IllegalStateException("ValueConverter: no value of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object validation) {
        switch (this.kind) {
            case 11:
                // Empty default: the caller gave no validation callback.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueConverter: no callback of kind " + this.kind);
        }
    }
}
