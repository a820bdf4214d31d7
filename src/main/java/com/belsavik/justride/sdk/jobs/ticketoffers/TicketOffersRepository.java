/*
 * Refreshes and reads are synchronized on the repository, so a reader waits while a refresh's
 * network call runs.
 */
package com.belsavik.justride.sdk.jobs.ticketoffers;

import com.belsavik.justride.sdk.jobs.JobResult;

/**
 * Keeps the ticket offers last fetched from the network. A failed refresh keeps the previous
 * offers.
 */
public class TicketOffersRepository {

    private GetTicketOffersFromNetworkJob getTicketOffersFromNetworkJob;
    private String ticketOffers;

    /**
     * Must be called before refreshData, which calls this job directly.
     */
    public void setGetTicketOffersFromNetworkJob(final GetTicketOffersFromNetworkJob getTicketOffersFromNetworkJob) {
        this.getTicketOffersFromNetworkJob = getTicketOffersFromNetworkJob;
    }

    public synchronized JobResult<Void> refreshData() {
        final JobResult<String> result = getTicketOffersFromNetworkJob.execute();
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        ticketOffers = result.getSuccess();
        return JobResult.successResult(null);
    }

    /**
     * Returns null until the first successful refresh.
     */
    public synchronized String getTicketOffers() {
        return ticketOffers;
    }
}
