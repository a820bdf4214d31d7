/*
 * Produces the dynamic payload string for one ticket in three steps: an entitlement check, a
 * ticket lookup through GetTicketJob, and payload generation through GenerateDynamicPayloadJob.
 * Each step short-circuits, so the first failure becomes the use case's failure with a null
 * success value, and later steps do not run. The Factory holds the two job factories and the
 * entitlements, and binds a ticket id per use case.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.barcode.GenerateDynamicPayloadJob;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;

public class GetTicketPayloadUseCase implements UseCase<String> {

	private final String ticketId;
    private final GetTicketJob.Factory getTicketJobFactory;
    private final GenerateDynamicPayloadJob.Factory generateDynamicPayloadJobFactory;
	private final ApiEntitlements apiEntitlements;

	GetTicketPayloadUseCase(
			final String ticketId,
            final GetTicketJob.Factory getTicketJobFactory,
            final GenerateDynamicPayloadJob.Factory generateDynamicPayloadJobFactory, final ApiEntitlements apiEntitlements) {
		this.ticketId = ticketId;
        this.getTicketJobFactory = getTicketJobFactory;
        this.generateDynamicPayloadJobFactory = generateDynamicPayloadJobFactory;
		this.apiEntitlements = apiEntitlements;
	}

	/**
	 * Runs the use case synchronously, blocking the current thread until it completes.
	 * @return the result of the use case.
	 */
	@Override
	public JobResult<String> execute() {
		// The entitlement is checked before any job is created, so without ticket validation no
		// ticket lookup or payload generation happens.
		if (!apiEntitlements.hasTicketValidation()) {
			return new JobResult<>(null, new TicketValidationError(
					TicketValidationError.CODE_NO_ENTITLEMENT, "This API requires the ticket-details entitlement"));
		}

        // Jobs are created anew on each execute, so running the same use case twice repeats the
        // lookup, not a cached result.
        final GetTicketJob getTicketJob = getTicketJobFactory.create(ticketId);
        final JobResult<Ticket> getTicketJobResult = getTicketJob.execute();
        if (getTicketJobResult.hasFailed()) {
            // The lookup's failure is passed on unchanged, so callers see the original error type
            // rather than a wrapped one.
            return new JobResult<>(null, getTicketJobResult.getFailure());
        }

        final Ticket ticket = getTicketJobResult.getSuccess();
        // Payload generation needs the loaded ticket, so it can only run after a successful
        // lookup.
        final GenerateDynamicPayloadJob generateDynamicPayloadJob = generateDynamicPayloadJobFactory.create(ticket);
        final JobResult<String> generateDynamicPayloadJobResult = generateDynamicPayloadJob.execute();
        if (generateDynamicPayloadJobResult.hasFailed()) {
            return new JobResult<>(null, generateDynamicPayloadJobResult.getFailure());
        }

        final String dynamicPayload = generateDynamicPayloadJobResult.getSuccess();
        // A success result here always carries a null error.
        return new JobResult<>(dynamicPayload, null);
	}

    public static class Factory {

        private final GetTicketJob.Factory getTicketJobFactory;
        private final GenerateDynamicPayloadJob.Factory generateDynamicPayloadJobFactory;
        private final ApiEntitlements apiEntitlements;

        public Factory(
                final GetTicketJob.Factory getTicketJobFactory,
                final GenerateDynamicPayloadJob.Factory generateDynamicPayloadJobFactory,
                final ApiEntitlements apiEntitlements) {
            this.getTicketJobFactory = getTicketJobFactory;
            this.generateDynamicPayloadJobFactory = generateDynamicPayloadJobFactory;
            this.apiEntitlements = apiEntitlements;
        }

        /**
         * Each call creates a use case bound to one ticket id, sharing the factory's job factories
         * and entitlements.
         */
        public GetTicketPayloadUseCase create(final String ticketId) {
            return new GetTicketPayloadUseCase(ticketId, getTicketJobFactory, generateDynamicPayloadJobFactory, apiEntitlements);
        }
    }

}
