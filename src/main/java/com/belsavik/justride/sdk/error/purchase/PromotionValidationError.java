package com.belsavik.justride.sdk.error.purchase;

import com.belsavik.justride.sdk.error.Error;

/**
 * Failures of a promotion validation. A step that fails throws PromotionDomainException with the
 * error it met, so the remaining steps are skipped and the error becomes the job's failure.
 */
public final class PromotionValidationError {

    private PromotionValidationError() {
    }

    public static class PromotionDomainException extends RuntimeException {
        private final Error failure;

        public PromotionDomainException(final Error failure) {
            this.failure = failure;
        }

        public Error getFailure() {
            return failure;
        }
    }
}
