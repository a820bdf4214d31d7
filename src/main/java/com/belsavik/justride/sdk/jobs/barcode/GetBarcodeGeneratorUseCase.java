/*
 * Builds a public BarcodeGenerator for one ticket id, but only when the ticket-validation
 * entitlement is present. execute checks the entitlement first, then asks GetBarcodeGeneratorJob
 * for an internal generator, then wraps that generator through BarcodeGeneratorFactory. The nested
 * Factory holds the three shared collaborators and makes one use case for each ticket id.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;

public class GetBarcodeGeneratorUseCase implements UseCase<BarcodeGenerator> {

    private final ApiEntitlements apiEntitlements;
    private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;
    private final String ticketId;
    private final BarcodeGeneratorFactory barcodeGeneratorFactory;

    public GetBarcodeGeneratorUseCase(
            final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
            final BarcodeGeneratorFactory barcodeGeneratorFactory,
            final ApiEntitlements apiEntitlements,
            final String ticketId) {
        this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
        this.barcodeGeneratorFactory = barcodeGeneratorFactory;
        this.apiEntitlements = apiEntitlements;
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<BarcodeGenerator> execute() {
        // The entitlement check comes before the job call, so without the entitlement no generator
        // lookup runs and the result has a null success and CODE_NO_ENTITLEMENT.
        if (!apiEntitlements.hasTicketValidation()) {
            return new JobResult<>(
                    null,
                    new TicketValidationError(
                            TicketValidationError.CODE_NO_ENTITLEMENT,
                            "This API requires the ticket-validation entitlement")
            );
        }

        final JobResult<BarcodeInternalGenerator> getBarcodeGeneratorJobResult =
                getBarcodeGeneratorJob.getBarcodeGenerator(ticketId);

        // Any failure from the job is replaced by a code 900 error, and the job's own error is
        // kept inside it rather than returned directly.
        if (getBarcodeGeneratorJobResult.hasFailed()) {
            return notifyUnexpectedError(getBarcodeGeneratorJobResult.getFailure());
        }

        final BarcodeInternalGenerator barcodeInternalGenerator =
                getBarcodeGeneratorJobResult.getSuccess();
        // Only the success path reaches the factory, so create is never given the internal
        // generator of a failed result.
        BarcodeGenerator barcodeGenerator =
                barcodeGeneratorFactory.create(barcodeInternalGenerator);
        return new JobResult<>(barcodeGenerator, null);
    }

    /**
     * Keeps the job's error as the underlying error of the code 900 TicketValidationError, so
     * callers can still inspect the cause.
     */
    private JobResult<BarcodeGenerator> notifyUnexpectedError(final Error underlyingError) {
        return new JobResult<>(
                null,
                new TicketValidationError(
                        Integer.valueOf(900),
                        "Unexpected error.",
                        underlyingError
                )
        );
    }

    /**
     * Lets callers reuse one set of job, factory and entitlements and supply only the ticket id
     * for each use case.
     */
    public static class Factory {

        private final ApiEntitlements apiEntitlements;
        private final GetBarcodeGeneratorJob getBarcodeGeneratorJob;
        private final BarcodeGeneratorFactory barcodeGeneratorFactory;

        public Factory(final GetBarcodeGeneratorJob getBarcodeGeneratorJob,
                       final BarcodeGeneratorFactory barcodeGeneratorFactory,
                       final ApiEntitlements apiEntitlements) {
            this.getBarcodeGeneratorJob = getBarcodeGeneratorJob;
            this.apiEntitlements = apiEntitlements;
            this.barcodeGeneratorFactory = barcodeGeneratorFactory;
        }

        public GetBarcodeGeneratorUseCase create(String ticketId) {
            return new GetBarcodeGeneratorUseCase(
                    getBarcodeGeneratorJob,
                    barcodeGeneratorFactory,
                    apiEntitlements,
                    ticketId);
        }
    }
}
