package com.belsavik.justride.sdk.jobs.visval;

import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

/**
 * The visual validation colours generator of one ticket of the wallet. The wallet holds only the
 * tickets a sync with the SDK's server brings, and this build has no such server, so no ticket id
 * is found.
 */
public class GetVisualValidationColoursUseCase implements UseCase<VisualValidationColoursGenerator> {

    private final String ticketId;
    private final boolean highContrastMode;

    public GetVisualValidationColoursUseCase(final String ticketId, final boolean highContrastMode) {
        this.ticketId = ticketId;
        this.highContrastMode = highContrastMode;
    }

    @Override
    public JobResult<VisualValidationColoursGenerator> execute() {
        return JobResult.failureResult(new InternalError(GetVisualValidationColoursUseCase.class,
                "No ticket with id " + ticketId + " in the wallet."));
    }

    /**
     * Builds the use case bound to one ticket and contrast mode.
     */
    public static class Factory {

        public GetVisualValidationColoursUseCase create(final String ticketId,
                final boolean highContrastMode) {
            return new GetVisualValidationColoursUseCase(ticketId, highContrastMode);
        }
    }
}
