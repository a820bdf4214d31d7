/*
 * Camera validation policy chosen by kind. Kind 1 wraps a BaseRetryPolicy in a TimeoutDecorator,
 * both given the same timeout, and forwards timeout and validation to it. Any other kind holds a
 * kind-1 policy and adds a camera-list rule on top, turning an inner failure into RETRY or FAIL.
 */
package unnamed;

import androidx.camera.core.impl.CameraValidator;

public final class CameraIdRetryPolicy implements Validator {
    public final byte kind;
    public final Validator validator;

    public CameraIdRetryPolicy(byte kind, long timeout) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.validator = new TimeoutDecorator(timeout, new BaseRetryPolicy(timeout));
                return;
            default:
                // The nested policy is always kind 1, so this recursion stops after one level.
                this.validator = new CameraIdRetryPolicy((byte) 1, timeout);
                return;
        }
    }

    @Override
    public final long getTimeout() {
        switch (this.kind) {
            default:
                // Kinds other than 1 reach through their inner kind-1 policy to the decorator's timeout.
                return ((TimeoutDecorator) ((CameraIdRetryPolicy) this.validator).validator).timeout;
            case 1:
                return ((TimeoutDecorator) this.validator).timeout;
        }
    }

    @Override
    public final ValidationResult validate(ValidationContext context) {
        switch (this.kind) {
            default:
                {
                    // Only the inner result's valid flag is used; any non-valid inner result is
                    // replaced by this method's own RETRY or FAIL decision.
                    boolean valid = ((TimeoutDecorator) ((CameraIdRetryPolicy) this.validator).validator).validate(context).valid;
                    if (valid) {
                        return ValidationResult.SUCCESS;
                    }
                    Throwable throwable = context.throwable;
                    if (throwable instanceof CameraValidator.CameraIdListIncorrectException) {
                        Logger.w("CameraX");
                        // Retry only while some cameras are still reported as available.
                        if (((CameraValidator.CameraIdListIncorrectException) throwable).getAvailableCameraCount() > 0) {
                            return ValidationResult.RETRY;
                        }
                    }
                    // Other exceptions, a null throwable and a camera count of zero all end as
                    // FAIL.
                    return ValidationResult.FAIL;
                }
            case 1:
                return ((TimeoutDecorator) this.validator).validate(context);
        }
    }
}
